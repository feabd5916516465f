/*
 * Sends one BundleEvent to each ResultListener's onSuccess, and the bundle may be null.
 */
package app.auth.holder

import android.os.Bundle
import app.auth.api.BundleEvent
import app.auth.api.ResultListener

class ExtrasEventDispatcher(
    val listeners: List<ResultListener> = arrayListOf(),
) {

    /**
     * Listeners run in list order, and an exception thrown by one of them skips the rest.
     */
    fun dispatch(bundle: Bundle?, name: String, value: Map<String, String>) {
        listeners.forEach { listener ->
            listener.onSuccess(
                BundleEvent(
                    name = name,
                    params = value,
                    extras = bundle,
                )
            )
        }
    }
}
