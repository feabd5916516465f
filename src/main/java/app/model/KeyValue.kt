package app.model

import kotlinx.serialization.Serializable

/** A node's property; Node names it PageIndicator. */
@Serializable
data class KeyValue(
    val id: String = "",
    val value: String = "",
)

typealias PageIndicator = KeyValue
