/*
 * Header is a serializable key, value and hint triple. Its toString writes the escaped key, then
 * the value and the hint. Each is preceded by a StringCipher.unscramble separator drawn after a
 * fresh nonce, and the output ends with a literal closing brace.
 */
package app.model

import app.common.util.text.TextEscaper as JsonEscaper
import kotlinx.serialization.Serializable
import unnamed.StringCipher

@Serializable
data class Header(
    val key: String = "",
    val value: String? = null,
    val hint: String? = null
) {
    // Custom rendering: text fields are escaped and quoted.
    override fun toString(): String {
        val builder = StringBuilder()
        var k = StringCipher.nonce()
        builder.append(StringCipher.unscramble(2, if (k * 2 % k != 0) StringCipher.unmask("", 25, 99) else ""))
            .append(JsonEscaper.escape(key))
        k = StringCipher.nonce()
        builder.append(StringCipher.unscramble(3, if (k * 4 % k == 0) "" else StringCipher.restore(23, 21, "")))
        // A null value or hint is replaced by StringCipher output rather than being passed to
        // JsonEscaper.escape. The non-null key goes straight to escape.
        val valueText = if (value == null) {
            k = StringCipher.nonce()
            StringCipher.unscramble(4, if (k * 4 % k == 0) "" else StringCipher.restore(49, 67, ""))
        } else {
            "" + JsonEscaper.escape(value) + ""
        }
        builder.append(valueText)
        k = StringCipher.nonce()
        builder.append(StringCipher.unscramble(5, if (k * 4 % k == 0) "" else StringCipher.decrypt("", 74, 120)))
        val hintText = if (hint == null) {
            k = StringCipher.nonce()
            StringCipher.unscramble(2, if (k * 4 % k != 0) StringCipher.unmask("", 125, 35) else "")
        } else {
            "" + JsonEscaper.escape(hint) + ""
        }
        return builder.append(hintText).append('}').toString()
    }
}
