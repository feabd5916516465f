package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigSection(
    val functionClass: String = "",
    val configAttributes: Map<String, String> = emptyMap(),
    val configParameters: List<Node2> = emptyList(),
)
