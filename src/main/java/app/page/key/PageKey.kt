package app.page.key

data class PageKey(
    val name: String
)
