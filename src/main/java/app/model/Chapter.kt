package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val references: List<Reference2> = emptyList(),
    val includes: List<Reference2> = emptyList(),
)
