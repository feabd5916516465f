/*
 * Loads one typed value: builds a request from params, derives a key, reads the bytes and parses
 * them.
 */
package app.cache.typed

import app.cache.request.RecordSource
import app.core.KeyFactory
import app.core.MessageParser
import app.core.Source

class TypedCache<T>(
    val request: RecordSource,
    val converter: MessageParser<T>,
    val store: Source,
    val keyer: KeyFactory
) {
    fun load(params: Map<String, String>): T? {
        return try {
            val rpl = request.build(params)
            // A null key or missing entry returns null before parsing.
            val key = keyer.nameOf(rpl) ?: return null
            val data = store.find(key) ?: return null
            converter.parse(data)
        } catch (_: Exception) {
            null
        }
    }
}
