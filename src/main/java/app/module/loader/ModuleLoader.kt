package app.module.loader

import android.content.Context
import java.security.Security
import org.conscrypt.Conscrypt

/**
 * Loads the app's optional modules in the background: the TLS provider (Conscrypt), where its native part loads, is
 * installed first among the security providers; the callback is told when that is done.
 */
object ModuleLoader {
    interface LoadCallback {
        fun onLoaded() {}
    }

    @JvmStatic
    fun loadAsync(context: Context, callback: LoadCallback) {
        Thread {
            if (Conscrypt.isAvailable() && Security.getProvider("Conscrypt") == null) {
                Security.insertProviderAt(Conscrypt.newProvider(), 1)
            }
            callback.onLoaded()
        }.start()
    }
}
