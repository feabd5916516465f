/*
 * Request that carries optional prefix, extension and directory settings along with name and path.
 */
package app.cache.request

class CachedRequest(
    name: String?,
    path: String,
    val options: Options = Options.defaults
) : Request(name, path) {

    class Options(
        val prefix: String? = null,
        val extension: String? = null,
        val directory: String? = null
    ) {

        companion object {
            /**
             * Shared all-null Options used when none is passed.
             */
            val defaults = Options()
        }
    }
}
