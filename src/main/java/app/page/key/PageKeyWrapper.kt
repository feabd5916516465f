package app.page.key

data class PageKeyWrapper(
    val key: PageKey
)
