package app.logging2

import app.consent.ConsentRegistry
import app.log.SourceFactory
import app.sdk.log.LogLevel
import app.sdk.log.LogSink
import app.sdk.log.LogTag
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.concurrent.ConcurrentMap

class LogDispatcherTest {

    class RecordingSink : LogSink {
        val lines = mutableListOf<String>()
        override fun writeEntry(s: String, e: String) {}
        override fun writeError(th: Throwable, logTag: LogTag) { lines.add("${logTag.name}:${th.cause?.message}") }
        override fun writeLog(name: String, map: ConcurrentMap<String, String>?, logLevel: LogLevel) { lines.add("${logLevel.name}:$name") }
        override fun writeTag(tag: String) {}
    }

    // Levels and tags granted to every sink: those named under the registry's default key (an empty hidden string here).
    private fun grant(vararg names: String) = LogDispatcher.setFilter(DefaultFilter(object : SourceFactory {
        override fun openDefault() = ConsentRegistry(hashMapOf("" to names.toList()), null)
        override fun open(key: String?) = openDefault()
    }))

    @Before
    fun freshSession() {
        LogDispatcher::class.java.getDeclaredField("handler").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun messageReachesTheSinkWhenItsLevelIsGranted() {
        grant("ERROR")
        val sink = RecordingSink()
        LogDispatcher.instance.addSink("levels", sink)
        LogDispatcher.instance.log("kept", null, LogLevel.ERROR)
        LogDispatcher.instance.log("dropped", null, LogLevel.INFO)
        assertEquals(listOf("ERROR:kept"), sink.lines)
    }

    @Test
    fun errorsLoggedBeforeASinkAreReplayedToIt() {
        grant("DEFAULT", "ERROR")
        LogDispatcher.instance.logException(IllegalStateException("first"), LogTag.DEFAULT)
        LogDispatcher.instance.logError(IllegalStateException("second"), LogTag.ERROR)
        assertEquals(2, LogDispatcher.handler().getPendingRequests().size)
        val sink = RecordingSink()
        LogDispatcher.instance.addSink("late", sink)
        assertEquals(listOf("DEFAULT:first", "ERROR:second"), sink.lines)
    }
}
