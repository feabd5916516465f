package app.model

import kotlinx.serialization.Serializable

@Serializable
data class NamePair(
    val name: String = "",
    val process: String = "",
)
