/*
 * Holds a serializable name, value and kind, all strings defaulting to empty. Its toString appends
 * a Decoder.unmask fragment before each escaped field and one after the last, reading a fresh
 * unmaskKey each time.
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable
import unnamed.Decoder

@Serializable
data class Identity(
    val name: String = "",
    val value: String = "",
    val kind: String = ""
) {
    // Text literals are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        // The key only drives the branch test: with key 5, 5 * 5 % 5 is 0, so unmask gets the
        // empty literal.
        var cipherKey = Decoder.unmaskKey()
        builder.append(Decoder.unmask(72, 1, if (cipherKey * 5 % cipherKey != 0) Decoder.reveal("", 84) else ""))
            .append(TextEscaper.escape(name))
        cipherKey = Decoder.unmaskKey()
        builder.append(Decoder.unmask(83, 2, if (cipherKey * 2 % cipherKey == 0) "" else Decoder.unscramble("", 70, 48)))
            .append(TextEscaper.escape(value))
        cipherKey = Decoder.unmaskKey()
        builder.append(Decoder.unmask(112, 4, if (cipherKey * 5 % cipherKey != 0) Decoder.unwrap(50, "") else ""))
            .append(TextEscaper.escape(kind))
        cipherKey = Decoder.unmaskKey()
        return builder.append(Decoder.unmask(14, 3, if (cipherKey * 2 % cipherKey != 0) Decoder.reveal("", 18) else ""))
            .toString()
    }
}
