/*
 * A fetch contract where a URL yields either the body bytes with a cache file path, or a failure
 * holding an error.
 */
package app.network.remote

/**
 * Network fetcher abstraction.
 */
interface Fetcher {
    sealed class Result2 {
        class Success(val body: ByteArray, val cachePath: String) : Result2()
        class Failure(val error: Throwable) : Result2()
    }

    class FetchException : Exception()

    fun fetch(url: String): Result2
}
