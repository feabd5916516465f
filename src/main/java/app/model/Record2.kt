/*
 * Holds a serializable descriptive record of seven string fields, each defaulting to empty. Its
 * toString walks the fields in declaration order, appending a Decoder.decrypt fragment and then
 * the TextEscaper-escaped field, and closes with one more fragment. Catalog2 renders its groups
 * list through this method.
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable
import unnamed.Decoder

@Serializable
data class Record2(
    val label: String = "",
    val description: String = "",
    val author: String = "",
    val publisher: String = "",
    val language: String = "",
    val format: String = "",
    val source: String = ""
) {
    // Text literals are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        // decryptKey is read again before every fragment and is used only in the branch condition,
        // never passed to decrypt.
        var cipherKey = Decoder.decryptKey()
        // For key 6, 6 * 3 % 6 is 0, so the empty literal is decrypted; a key of zero would throw
        // ArithmeticException from %.
        builder.append(Decoder.decrypt(if (cipherKey * 3 % cipherKey == 0) "" else Decoder.deobfuscate(4, 5, ""), 5, 25))
            .append(TextEscaper.escape(label))
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 2 % cipherKey == 0) "" else Decoder.decrypt("", 4, 1), 1, 39))
            .append(TextEscaper.escape(description))
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 5 % cipherKey == 0) "" else Decoder.unmask(105, 24, ""), 3, 83))
            .append(TextEscaper.escape(author))
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 5 % cipherKey == 0) "" else Decoder.reveal("", 45), 4, 13))
            .append(TextEscaper.escape(publisher))
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 4 % cipherKey != 0) Decoder.unwrap(106, "") else "", 3, 10))
            .append(TextEscaper.escape(language))
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 3 % cipherKey == 0) "" else Decoder.unwrap(72, ""), 2, 55))
            .append(TextEscaper.escape(format))
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 5 % cipherKey != 0) Decoder.restore("", 63) else "", 2, 98))
            .append(TextEscaper.escape(source))
        cipherKey = Decoder.decryptKey()
        // The result ends with this decoded fragment; unlike Catalog2, no literal closing brace is
        // appended.
        return builder.append(Decoder.decrypt(if (cipherKey * 5 % cipherKey == 0) "" else Decoder.decode("", 84, 42), 5, 68))
            .toString()
    }
}
