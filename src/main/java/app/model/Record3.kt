/*
 * Record3 groups a label, an optional prefix and suffix, and a list of ResponseRecord entries for
 * kotlinx.serialization. Its toString writes the label, prefix, suffix and entries in that order,
 * each after a StringCipher.decrypt separator taken from a freshly drawn seed. It ends with a
 * closing brace.
 */
package app.model

import app.common.util.text.TextEscaper as JsonEscaper
import kotlinx.serialization.Serializable
import unnamed.StringCipher

@Serializable
data class Record3(
    val label: String = "",
    val prefix: String? = null,
    val suffix: String? = null,
    val entries: List<ResponseRecord> = emptyList()
) {
    // Custom rendering: text fields are escaped and quoted.
    override fun toString(): String {
        val builder = StringBuilder()
        var k = StringCipher.seed()
        builder.append(StringCipher.decrypt(if (k * 3 % k == 0) "" else StringCipher.unpack("", 8), 3, 66))
            .append(JsonEscaper.escape(label))
        k = StringCipher.seed()
        builder.append(StringCipher.decrypt(if (k * 4 % k != 0) StringCipher.reveal(18, "") else "", 3, 83))
        // A null prefix or suffix is swapped for StringCipher text, so JsonEscaper.escape only
        // receives non-null strings.
        val prefixText = if (prefix == null) {
            k = StringCipher.seed()
            StringCipher.decrypt(if (k * 5 % k != 0) StringCipher.decrypt("", 40, 21) else "", 1, 61)
        } else {
            "" + JsonEscaper.escape(prefix) + ""
        }
        builder.append(prefixText)
        k = StringCipher.seed()
        builder.append(StringCipher.decrypt(if (k * 3 % k == 0) "" else StringCipher.unwrap(83, 116, ""), 3, 15))
        val suffixText = if (suffix == null) {
            k = StringCipher.seed()
            StringCipher.decrypt(if (k * 3 % k != 0) StringCipher.decrypt("", 67, 17) else "", 3, 52)
        } else {
            "" + JsonEscaper.escape(suffix) + ""
        }
        builder.append(suffixText)
        k = StringCipher.seed()
        // entries renders through List.toString, so each ResponseRecord contributes whatever its
        // own toString returns, without further escaping.
        return builder.append(StringCipher.decrypt(if (k * 2 % k == 0) "" else StringCipher.restore(26, 42, ""), 5, 28))
            .append(entries)
            .append('}').toString()
    }
}
