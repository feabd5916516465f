package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemGroup(
    val next: String = "",
    val errors: List<ItemInfo> = emptyList(),
)
