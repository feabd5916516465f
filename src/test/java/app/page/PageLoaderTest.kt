package app.page

import app.callback.CallbackProvider
import app.page.key.PageKey
import app.page.key.PageKeyWrapper
import app.page.load.PageLoadRequest
import app.parse.DataFactory
import app.parse.DataLoader
import app.sdk.CardRecord
import app.sdk.config.ConfigListener
import org.junit.Assert.assertEquals
import org.junit.Test
import prompt.PromptHandler

/** The page source as ActivityPageSource joins it, with a recording prompt handler in place of the activity's (missing). */
class PageLoaderTest {

    private val loaded = mutableListOf<List<String>>()
    private val errors = mutableListOf<Int>()
    private val asked = mutableListOf<PageKeyWrapper>()

    private fun loader(): PageLoader {
        val prompt = PromptHandler { key, onSync, _ -> asked.add(key); onSync() }
        val loader = PageLoader(CallbackProvider { PageLoadRequest(prompt, DataLoader(DataFactory())) })
        loader.setListener(object : ConfigListener {
            override fun onConfigLoaded(services: List<String>) { loaded.add(services) }
            override fun onConfigError(responseCode: Int) { errors.add(responseCode) }
        })
        return loader
    }

    @Test
    fun namedPageGoesToThePromptAndBlankNameFailsWithEmptyData() {
        val card = CardRecord("c", CardRecord.Type.Default)
        loader().applyConfig(card, listOf("home"), listOf("done"))
        loader().applyConfig(card, listOf(""), listOf("never"))
        assertEquals(listOf(PageKeyWrapper(PageKey("home"))), asked)
        assertEquals(listOf(listOf("done")), loaded)
        assertEquals(listOf(1), errors)
    }
}
