/*
 * Request that adds a required key string to name and path.
 */
package app.cache.request

class KeyedRequest(
    name: String?,
    path: String,
    val key: String,
) : Request(name, path) {
}
