package app.cache.request

open class Request(
    val name: String?,
    val path: String,
)
