package app.model

import kotlinx.serialization.Serializable

/** A configured view: its name, the layout it shows, the visual area and sequence it belongs to, its components. */
@Serializable
data class Document(
    val name: String = "",
    val view: String = "",
    val visualArea: String = "",
    val sequence: String = "",
    val components: List<Element> = emptyList(),
)
