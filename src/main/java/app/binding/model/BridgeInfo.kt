package app.binding.model

import com.dorlevan.lambda.Context

class BridgeInfo(
    val context: Context,
    val name: String,
    val script: String?,
)
