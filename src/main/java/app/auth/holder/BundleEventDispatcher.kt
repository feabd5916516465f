/*
 * Sends one BundleEvent built from bundle, name and params to each FailureListener's onFailure.
 */
package app.auth.holder

import android.os.Bundle
import app.auth.api.BundleEvent
import app.auth.api.FailureListener

class BundleEventDispatcher(
    val listeners: List<FailureListener> = arrayListOf(),
) {
    /**
     * Listeners run in list order on the caller's thread, and an empty list does nothing.
     */
    fun dispatch(bundle: Bundle, name: String, value: Map<String, String>) {
        listeners.forEach { listener ->
            listener.onFailure(
                BundleEvent(
                    name = name,
                    params = value,
                    extras = bundle,
                )
            )
        }
    }
}
