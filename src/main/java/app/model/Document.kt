package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Document(
    val sequence: String = "",
    val visualArea: String = "",
    val view: String = "",
    val components: List<Element> = emptyList(),
    val name: String = "",
)
