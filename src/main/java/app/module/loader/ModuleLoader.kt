package app.module.loader

import app.core2.HostActivity

/**
 * Loads the app's optional modules in the background: the TLS provider, through the host's own
 * [HostActivity.installConscrypt]; the callback is told when that is done.
 */
object ModuleLoader {
    interface LoadCallback {
        fun onLoaded() {}
    }

    @JvmStatic
    fun loadAsync(activity: HostActivity, callback: LoadCallback) {
        Thread {
            HostActivity.installConscrypt(activity)
            callback.onLoaded()
        }.start()
    }
}
