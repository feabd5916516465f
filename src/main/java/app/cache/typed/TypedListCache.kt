/*
 * Loads a list of typed values: maps params to requests, derives keys, reads each key and parses
 * the data.
 */
package app.cache.typed

import app.cache.request.AltResultMapper
import app.core.KeyFactory
import app.core.MessageParser
import app.core.Source

class TypedListCache<T>(
    val request: AltResultMapper,
    val converter: MessageParser<T>,
    val store: Source,
    val keyer: KeyFactory
) {
    fun loadAll(params: Map<String, String>): List<T> {
        val rpls = request.mapFrom(params)
        val keys = keyer.listNames(rpls)
        // Keys with no stored data are dropped silently, so the list may be shorter than keys.
        val dataList = keys.mapNotNull { key -> store.find(key) }
        // Unlike TypedCache.load, nothing is caught here, so an exception from parse reaches the
        // caller.
        return dataList.map { data -> converter.parse(data) }
    }
}
