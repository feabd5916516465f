package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Group2(
    val names: String = "",
    val errors: List<Property> = emptyList(),
)
