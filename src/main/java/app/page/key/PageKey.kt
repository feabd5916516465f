package app.page.key

internal data class PageKey(
    val name: String
)
