package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseRecord(
    val id: String = "",
    val type: String = "",
    val function: ConfigSection? = null,
    val nextStep: String = "",
    val onError: ItemGroup? = null,
)
