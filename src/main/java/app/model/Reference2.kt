package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Reference2(
    val name: String = "",
    val value: String = "",
)
