/*
 * Serializable record with a required-by-default empty key, three nullable texts and a false flag,
 * with a custom text form.
 */
package app.model

import app.common.util.text.TextEscaper as TextFormat
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class TextRecord(
    val key: String = "",
    val value: String? = null,
    val label: String? = null,
    val hint: String? = null,
    val enabled: Boolean = false,
) {
    /**
     * Each nullable field becomes a fixed decoded fragment when null, otherwise its TextEscaper
     * output; key is always escaped, while enabled and the closing brace are appended as they are.
     */
    override fun toString(): String =
        StringDecoder.decode(93, 5, "") + TextFormat.format(key) +
            StringDecoder.decode(27, 5, "") +
            (if (value == null) StringDecoder.decode(73, 2, "") else "${TextFormat.format(value)}") +
            StringDecoder.decode(67, 3, "") +
            (if (label == null) StringDecoder.decode(73, 6, "") else "${TextFormat.format(label)}") +
            StringDecoder.decode(115, 2, "") +
            (if (hint == null) StringDecoder.decode(32, 4, "") else "${TextFormat.format(hint)}") +
            StringDecoder.decode(66, 3, "") + enabled + '}'
}
