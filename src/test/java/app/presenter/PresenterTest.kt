package app.presenter

import app.callback.CallbackProvider
import app.callback.Dispatcher
import app.sdk.CardRecord
import app.sdk.config.ConfigListener
import org.junit.Assert.assertEquals
import org.junit.Test

/** Presenter with a dispatcher that answers with fixed data (its program's dispatcher, app.interactor.Interactor, is pending). */
class PresenterTest {

    @Test
    fun loadedDataReplacesOnlyTheFirstEntryAndErrorsPassTheirCode() {
        val loaded = mutableListOf<List<String>>()
        val errors = mutableListOf<Int>()
        val answer = Dispatcher<(List<String>) -> Unit> { fields, onLoad, onError, _ ->
            if (fields.isEmpty()) onError(7) else onLoad(listOf("new", "ignored"))
        }
        val presenter = Presenter(CallbackProvider { answer })
        presenter.setListener(object : ConfigListener {
            override fun onConfigLoaded(services: List<String>) { loaded.add(services.toList()) }
            override fun onConfigError(responseCode: Int) { errors.add(responseCode) }
        })
        val card = CardRecord("c", CardRecord.Type.Default)
        presenter.applyConfig(card, listOf("q"), mutableListOf("old", "kept"))
        presenter.applyConfig(card, emptyList(), mutableListOf("old"))
        assertEquals(listOf(listOf("new", "kept")), loaded)
        assertEquals(listOf(7), errors)
    }
}
