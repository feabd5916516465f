/*
 * Implements Preferences by passing reads and writes to the AppController instance, with null as
 * the read default.
 */
package app.prefs

import app.core2.AppController

class SettingsStore : Preferences {
    override fun get(key: String): String? {
        return AppController.getInstance().readPreference(key, null)
    }

    override fun put(key: String, value: String) {
        AppController.getInstance().savePreference(key, value)
    }
}
