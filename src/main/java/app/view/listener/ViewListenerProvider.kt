/*
 * Shared provider whose getTracker always returns the same ViewListenerList, so callbacks added to
 * it hear every tracked view.
 */
package app.view.listener

import app.sdk.link.tracking.TrackingListener

import app.sdk.link.tracking.TrackingProvider

class ViewListenerProvider : TrackingProvider {

    companion object {
        @JvmField
        val instance: TrackingProvider = ViewListenerProvider()
    }

    val listeners: TrackingListener = ViewListenerList()

    override fun getTracker(): TrackingListener = listeners
}
