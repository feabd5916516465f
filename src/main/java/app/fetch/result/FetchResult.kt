/*
 * A fetch ends as a payload, a caught error, or nothing.
 */
package app.fetch.result

sealed class FetchResult {
    data class Success(
        val payload: Payload,
    ) : FetchResult()

    data class Failure(
        val cause: Throwable,
    ) : FetchResult()

    object None : FetchResult()
}
