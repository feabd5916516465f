package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Document2(
    val generalParameters: List<RecordInfo> = emptyList(),
    val events: List<Catalog2> = emptyList(),
    val enabled: Boolean = false,
    val gtmKey: String = "",
    val userProperties: List<Chapter2> = emptyList(),
)
