package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Group(
    val id: String = "",
    val attributes: Map<String, String> = emptyMap(),
)
