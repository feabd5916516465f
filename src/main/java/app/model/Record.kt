package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Record(
    val name: String = "",
    val attributes: List<NameValue> = emptyList(),
)
