/*
 * Exception type carrying only a message, for cache-layer errors.
 */
package app.cache.file

class CacheException(message: String) : Exception(message) {

}
