/*
 * Holds a key, a value and an extra string as one immutable record.
 */
package app.model2

data class Params(
	val key: String,
	val value: String,
	val extra: String
)
