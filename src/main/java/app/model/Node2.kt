package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Node2(
    val tag: String = "",
    val attrs: Map<String, String> = emptyMap(),
    val children: List<Node2> = emptyList(),
)
