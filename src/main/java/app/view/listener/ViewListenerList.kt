/*
 * Forwards each onTrack call to every callback in listeners, in list order. Callers register
 * callbacks by adding them to that list.
 */
package app.view.listener

import android.view.View

import app.sdk.link.tracking.TrackingCallback

import app.sdk.link.tracking.TrackingListener

class ViewListenerList : TrackingListener {

    val listeners: MutableList<TrackingCallback> = ArrayList()

    override fun onTrack(s: String, view: View) {
        listeners.forEach {
            it.onTrackView(s, view)
        }
    }
}
