/*
 * Carries the fetched body bytes together with the URL they came from.
 */
package app.fetch.result

data class Payload(
    val bytes: ByteArray,
    val url: String,
    val mimeType: String,
)
