package app.cache.pages

import app.booking.Reservation
import app.loader2.ClientRegistry
import app.sdk.config.ConfigListener
import eventlog.cache.EventLogDatabaseHolder
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PageHandler reads the event log through PageLoader and the loader that ClientRegistry opens on the repository. */
@RunWith(RobolectricTestRunner::class)
class PageHandlerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val loaded = mutableListOf<List<String>>()
    private val errors = mutableListOf<Int>()
    private val listener = object : ConfigListener {
        override fun onConfigLoaded(services: List<String>) { loaded.add(services.toList()) }
        override fun onConfigError(responseCode: Int) { errors.add(responseCode) }
    }

    @Before
    fun freshLog() {
        EventLogDatabaseHolder.repo = null
    }

    private fun apply(parts: List<String>) =
        PageHandler(context).apply { setListener(listener) }.applyConfig(null, parts.toMutableList(), mutableListOf("", ""))

    @Test
    fun loadsTheLogJoinedByTheFirstPartWithTheModesSequence() {
        val loader = ClientRegistry.instance.forContext(context)
        for (name in listOf("opened", "closed")) {
            loader.loadItem(context, Reservation("user", Calendar.getInstance(), name, "host", ""), null)
        }

        apply(listOf(", ", "", "", "OLDEST"))
        // LATEST lists the newest first and reports the last listed entry's sequence, the oldest one.
        apply(listOf(" / ", "", "", "LATEST"))
        // An unknown mode is read as OLDEST; a start cursor bounds the list.
        apply(listOf("+", "2", "", "sideways"))

        assertEquals(listOf(listOf("opened, closed", "1"), listOf("closed / opened", "1"), listOf("closed", "2")), loaded)
        assertEquals(emptyList<Int>(), errors)
    }

    @Test
    fun anEmptyLogReportsTheTimeoutCode() {
        apply(listOf("", "", "", "DEFAULT"))
        assertEquals(emptyList<List<String>>(), loaded)
        assertEquals(listOf(LoadState.TimeoutState.instance.code), errors)
    }
}
