package app.model

import kotlinx.serialization.Serializable

@Serializable
data class NameValue(
    val value: String = "",
    val name: String = "",
)
