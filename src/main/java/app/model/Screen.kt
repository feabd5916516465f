package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Screen(
    val name: String = "",
    val orientationLandscape: String = "",
    val orientationPortrait: String = "",
    val visualAreasLandscape: List<VisualArea> = emptyList(),
    val visualAreasPortrait: List<VisualArea> = emptyList(),
    val attributesMap: Map<String, String> = emptyMap(),
)
