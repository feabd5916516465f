package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Property(
    val type: String = "",
    val message: String = "",
    val next: String = "",
    val processParentFirst: Boolean = false,
)
