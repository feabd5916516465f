/*
 * Callback taking EventData; being a fun interface, a lambda can implement it.
 */
package app.auth.api

fun interface EventListener {
    fun onEvent(event: EventData)

    data class EventData(
        val name: String,

        val category: String,

        val params: Map<String, String>?,
    )
}
