package app.bridge2

import app.logging2.LogDispatcher
import app.sdk.log.LogLevel

/** Times the loading screen's steps: each mark logs the time since the one before. */
object LoadTracker {
    private var last = 0L

    fun mark() {
        val now = System.currentTimeMillis()
        if (last != 0L) {
            LogDispatcher.instance.log((now - last).toString(), null, LogLevel.DEBUG)
        }
        last = now
    }
}
