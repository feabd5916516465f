package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemInfo(
    val code: String = "",
    val type: String = "",
    val next: String = "",
    val processParentFirst: Boolean = false,
)
