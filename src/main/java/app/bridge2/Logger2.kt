package app.bridge2

import android.app.Activity
import app.bridge4.AppSession
import app.config.lookup.Tracker
import app.core2.AppController
import app.logging2.LogDispatcher
import app.sdk.log.LogLevel

/** The loading screen's messages once the page shows, and the page parameters that actions set. */
object Logger2 {
    fun log(session: AppSession?, tag: String, message: String) {
        LogDispatcher.instance.log(tag + message, null, LogLevel.DEBUG)
    }

    /** A parameter for the activity itself: none is known to it, so it is not consumed. */
    fun applyToActivity(activity: Activity?, value: String): Boolean = false

    /** A numbered parameter sets that register; another is not consumed. */
    fun setParameter(session: AppSession?, name: String, value: String): Boolean {
        val register = name.toIntOrNull() ?: return false
        Tracker.getInstance().setValue(session, register, value)
        return true
    }

    /** Opens the page that the navigation names. */
    fun navigate(session: AppSession?, name: String, value: String) {
        AppController.getInstance().forwardEvent(session, value)
    }
}
