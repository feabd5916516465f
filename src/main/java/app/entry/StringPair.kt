/*
 * Pairs one String key with one String value; equality and hashing compare both fields.
 */
package app.entry

data class StringPair(val key :String, val value: String)
