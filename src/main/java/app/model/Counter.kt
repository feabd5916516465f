package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Counter(
    val eventId: String = "",
    val eventName: String = "",
)
