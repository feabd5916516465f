/*
 * Sends each EventListener an EventData built from the arguments, in list order.
 */
package app.auth.holder

import app.auth.api.EventListener

class StringEventDispatcher(val listeners: List<EventListener> = ArrayList()) {
    /**
     * By position, flat becomes EventData.name and name becomes its category.
     */
    fun dispatch(flat: String, name: String, value: Map<String, String>) {
        listeners.forEach { listener ->
            listener.onEvent(EventListener.EventData(flat, name, value))
        }
    }
}
