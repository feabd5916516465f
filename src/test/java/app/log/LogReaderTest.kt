package app.log

import app.prefs.Preferences
import app.resolve.TagMatcher
import org.junit.Assert.assertEquals
import org.junit.Test

class LogReaderTest {

    @Test
    fun aKeyThatFailsKeepsTheStoredOne() {
        val values = HashMap<String, String>()
        val reader = LogReader(TagMatcher(), object : Preferences {
            override fun put(key: String, value: String) { values[key] = value }
            override fun get(key: String): String? = values[key]
        })
        reader.open("{\"\": [\"ERROR\"]}")
        assertEquals(listOf("ERROR"), reader.open("not a policy")?.namesByKey?.get(""))
    }
}
