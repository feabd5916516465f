package app.model

import kotlinx.serialization.Serializable

/** A configured state: its id, attributes, items and elements. */
@Serializable
data class Article(
    val id: String = "",
    val attributes: Map<String, String> = emptyMap(),
    val items: List<Catalog> = emptyList(),
    val elements: List<Group> = emptyList(),
)
