/*
 * Holds one request description (endpoint, optional address parts, headers, counted entries and
 * four nested sections) as a serializable value, and renders it as text. The rendering walks the
 * properties in declaration order. It interleaves their escaped values with separator literals
 * produced by StringCipher.decipher. Before each literal it reads a new value from
 * StringCipher.keyBase, and that value only decides which third argument decipher receives. Nested
 * sections add their own toString output, so those types define their part of the format.
 */
package app.model

import app.common.util.text.TextEscaper as JsonText
import kotlinx.serialization.Serializable
import unnamed.StringCipher

/**
 * With kotlinx.serialization, every property here has a default, so decoding input that omits a
 * field gives it the empty string, null, false or an empty collection instead of failing.
 */
@Serializable
data class RequestSpec(
    val endpoint: String = "",
    val label: String? = null,
    val enabled: Boolean = false,
    val host: String? = null,
    val path: String? = null,
    val query: String? = null,
    val fragment: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val entries: List<NamedCount> = emptyList(),
    val auth: Group2? = null,
    val retry: Chapter? = null,
    val timeout: Document2? = null,
    val body: Section? = null
) {
    // Builds an escaped, JSON-like representation; the literal parts are stored encrypted.
    override fun toString(): String {
        val builder = StringBuilder()
        // The key is read again before every literal below. Each conditional tests whether key
        // times a small multiplier, modulo key, is zero, and that picks decipher's third argument.
        var key = StringCipher.keyBase()
        // The endpoint is escaped without a null check because it is non-nullable and defaults to
        // the empty string.
        builder.append(StringCipher.decipher(98, 6, if (key * 3 % key != 0) StringCipher.decode(96, 67, "") else ""))
            .append(JsonText.escape(endpoint))
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(24, 1, if (key * 4 % key == 0) "" else StringCipher.unshift("", 23, 2)))
        // A null label still produces output, as its own deciphered literal. A non-null label goes
        // through JsonText.escape and is wrapped only in empty strings, so this code adds no
        // quotes around it.
        if (label == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(45, 4, if (key * 3 % key == 0) "" else StringCipher.unshift("", 75, 126)))
        } else {
            builder.append("" + JsonText.escape(label) + "")
        }
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(32, 4, if (key * 2 % key != 0) StringCipher.unwrap("", 33) else ""))
            .append(enabled)
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(86, 3, if (key * 3 % key == 0) "" else StringCipher.unrotate("", 72, 89)))
        // host, path, query and fragment each follow the same pattern as label: a deciphered
        // literal when null, otherwise the escaped value.
        if (host == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(113, 5, if (key * 4 % key == 0) "" else StringCipher.restore("", 76)))
        } else {
            builder.append("" + JsonText.escape(host) + "")
        }
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(96, 3, if (key * 3 % key != 0) StringCipher.unscramble(97, 49, "") else ""))
        if (path == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(28, 3, if (key * 5 % key != 0) StringCipher.unmask("", 61, 84) else ""))
        } else {
            builder.append("" + JsonText.escape(path) + "")
        }
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(78, 3, if (key * 3 % key == 0) "" else StringCipher.unmask("", 9, 108)))
        if (query == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(60, 5, if (key * 3 % key != 0) StringCipher.unwrap("", 84) else ""))
        } else {
            builder.append("" + JsonText.escape(query) + "")
        }
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(56, 4, if (key * 4 % key == 0) "" else StringCipher.unshift("", 40, 1)))
        if (fragment == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(66, 2, if (key * 2 % key == 0) "" else StringCipher.unscramble(119, 49, "")))
        } else {
            builder.append("" + JsonText.escape(fragment) + "")
        }
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(113, 1, if (key * 5 % key != 0) StringCipher.decode(18, 63, "") else ""))
        // Each header becomes a quote, the escaped name, a deciphered separator, the escaped value
        // and a closing quote. Headers are joined with no delimiter, so two headers render back to
        // back, and an empty map adds nothing. Order follows the map's iteration order.
        builder.append(headers.entries.map { entry ->
            val entryBuilder = StringBuilder().append('"').append(JsonText.escape(entry.key))
            val entryKey = StringCipher.keyBase()
            entryBuilder.append(StringCipher.decipher(93, 2, if (entryKey * 3 % entryKey != 0) StringCipher.unrotate("", 6, 55) else ""))
                .append(JsonText.escape(entry.value)).append('"').toString()
        }.joinToString(""))
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(13, 4, if (key * 4 % key == 0) "" else StringCipher.unscramble(79, 83, "")))
        // entries relies on List.toString, which brackets the elements and separates them with a
        // comma and a space, each element rendered by its own toString.
        builder.append(entries.toString())
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(12, 6, if (key * 2 % key != 0) StringCipher.unrotate("", 26, 42) else ""))
        // auth, retry, timeout and body each fall back to a deciphered literal when null.
        // Otherwise they append the nested object's toString output, which is not escaped.
        if (auth == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(74, 5, if (key * 4 % key == 0) "" else StringCipher.unwrap("", 92)))
        } else {
            builder.append(auth.toString())
        }
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(41, 3, if (key * 2 % key != 0) StringCipher.unshift("", 123, 70) else ""))
        if (retry == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(27, 4, if (key * 3 % key != 0) StringCipher.recover(79, "") else ""))
        } else {
            builder.append(retry.toString())
        }
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(64, 5, if (key * 5 % key == 0) "" else StringCipher.unshift("", 71, 43)))
        if (timeout == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(76, 1, if (key * 3 % key != 0) StringCipher.unwrap("", 117) else ""))
        } else {
            builder.append(timeout.toString())
        }
        key = StringCipher.keyBase()
        builder.append(StringCipher.decipher(89, 5, if (key * 5 % key != 0) StringCipher.unscramble(71, 92, "") else ""))
        if (body == null) {
            key = StringCipher.keyBase()
            builder.append(StringCipher.decipher(30, 4, if (key * 4 % key == 0) "" else StringCipher.restore("", 26)))
        } else {
            builder.append(body.toString())
        }
        // The closing brace is a plain character rather than a deciphered literal.
        return builder.append('}').toString()
    }
}
