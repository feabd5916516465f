package app.binding.model

class CallSpec(
    val name: String,
    val owner: String,
    val signature: String,
    val isStatic: Boolean,
    val arguments: String,
    val description: String,
)
