package app.binding.model

import com.dorlevan.lambda.Context

class CallResult(
    val context: Context,
    val code: Int?,
    val message: String?
)
