package app.tracking3

import app.bridge4.AppSession
import app.logging2.LogDispatcher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * Sends the tracking events that the configuration ties to a page's clicks (configIndex; none loaded: nothing is
 * tracked). An event of a link click waits (pendingAction) until the link is followed.
 */
class ActionRunner {
    /** The event's parameters: its sequence and payload with the configured fixed values. */
    fun prepareEvent(session: AppSession?, sequenceId: String, payload: String, parameters: TrackingParameters): TrackingParameters? {
        parameters.setValue(sequenceId, payload)
        return parameters
    }

    /** The values of the event's configured parameters, read now. */
    fun collectDynamicValues(session: AppSession?, eventName: String): ConcurrentMap<String, String> {
        val values = ConcurrentHashMap<String, String>()
        configIndex?.eventParameters?.get(eventName)?.forEach { values[it.data.toString()] = "" }
        return values
    }

    fun sendEvent(session: AppSession?, eventName: String, values: Map<String, String>) {
        LogDispatcher.instance.trackEvent(eventName + values)
    }

    companion object {
        @JvmField
        val instance = ActionRunner()
        @JvmField
        var configIndex: TrackingConfigIndex? = null
        @JvmField
        var pendingAction: TrackingParameters? = null
        @JvmField
        var pendingReady = false
    }
}
