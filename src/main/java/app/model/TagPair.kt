package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TagPair(
    val from: String = "",
    val to: String = "",
)
