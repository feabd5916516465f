package app.page.key

internal data class PageKeyWrapper(
    val key: PageKey
)
