/*
 * Holds one serializable entry with an index and name, type and path strings. Its toString builds
 * text field by field, with a Decoder.reveal fragment before each field and one after the last.
 * The three strings are escaped through TextEscaper, while the index is appended as plain digits.
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable
import unnamed.Decoder

@Serializable
data class Item(
    val index: Int = 0,
    val name: String = "",
    val type: String = "",
    val path: String = ""
) {
    // Text literals are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        var cipherKey = Decoder.revealKey()
        // With a nonzero key k, k * 4 % k is 0 unless the product overflows, so reveal receives
        // the empty literal.
        builder.append(Decoder.reveal(if (cipherKey * 4 % cipherKey != 0) Decoder.decrypt("", 36, 78) else "", 3))
            .append(index)
        cipherKey = Decoder.revealKey()
        builder.append(Decoder.reveal(if (cipherKey * 5 % cipherKey == 0) "" else Decoder.unshuffle(66, 53, ""), 3))
            .append(TextEscaper.escape(name))
        cipherKey = Decoder.revealKey()
        builder.append(Decoder.reveal(if (cipherKey * 5 % cipherKey == 0) "" else Decoder.recover(19, ""), 2))
            .append(TextEscaper.escape(type))
        cipherKey = Decoder.revealKey()
        builder.append(Decoder.reveal(if (cipherKey * 2 % cipherKey == 0) "" else Decoder.decrypt("", 102, 126), 1))
            .append(TextEscaper.escape(path))
        cipherKey = Decoder.revealKey()
        return builder.append(Decoder.reveal(if (cipherKey * 3 % cipherKey != 0) Decoder.unmask(11, 74, "") else "", 3))
            .toString()
    }
}
