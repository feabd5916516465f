/*
 * Holds a serializable title, an optional subtitle and summary, and a tag list, and renders them
 * as text in declaration order. Separator literals come from StringCipher.decode. Each one follows
 * a fresh StringCipher.keyStamp value that only selects decode's third argument.
 */
package app.model

import app.common.util.text.TextEscaper as JsonText
import kotlinx.serialization.Serializable
import unnamed.StringCipher

@Serializable
data class ResourceSpec(
    val title: String = "",
    val subtitle: String? = null,
    val summary: String? = null,
    val tags: List<String> = emptyList()
) {
    // Builds an escaped, JSON-like representation; the literal parts are stored encrypted.
    override fun toString(): String {
        val builder = StringBuilder()
        var key = StringCipher.keyStamp()
        builder.append(StringCipher.decode(49, 5, if (key * 3 % key != 0) StringCipher.recover(55, "") else ""))
            .append(JsonText.escape(title))
        key = StringCipher.keyStamp()
        builder.append(StringCipher.decode(64, 3, if (key * 4 % key == 0) "" else StringCipher.restore("", 60)))
        // A null subtitle is replaced by a decoded literal. Otherwise the subtitle is escaped and
        // appended without added quotes.
        if (subtitle == null) {
            key = StringCipher.keyStamp()
            builder.append(StringCipher.decode(67, 2, if (key * 3 % key == 0) "" else StringCipher.unshift("", 37, 110)))
        } else {
            builder.append("" + JsonText.escape(subtitle) + "")
        }
        key = StringCipher.keyStamp()
        builder.append(StringCipher.decode(2, 5, if (key * 5 % key != 0) StringCipher.reveal(43, "") else ""))
        // summary follows the same null-or-escaped pattern as subtitle.
        if (summary == null) {
            key = StringCipher.keyStamp()
            builder.append(StringCipher.decode(49, 1, if (key * 5 % key != 0) StringCipher.decipher(36, 115, "") else ""))
        } else {
            builder.append("" + JsonText.escape(summary) + "")
        }
        key = StringCipher.keyStamp()
        builder.append(StringCipher.decode(64, 5, if (key * 2 % key != 0) StringCipher.decipher(89, 58, "") else ""))
        // Tags are escaped one by one and joined with the default comma-and-space separator and
        // empty prefix and postfix. For example, tags a and b render as a, b, and an empty list
        // adds nothing.
        builder.append(tags.map { JsonText.escape(it) }.joinToString(prefix = "", postfix = ""))
        key = StringCipher.keyStamp()
        // Here the closing text is also a decoded literal rather than a fixed brace character.
        return builder.append(StringCipher.decode(72, 2, if (key * 3 % key != 0) StringCipher.restore("", 11) else ""))
            .toString()
    }
}
