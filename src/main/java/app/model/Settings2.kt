/*
 * Holds a serializable setting with a key, a label, an enabled flag and a string header map. Its
 * toString places Decoder.decode fragments before the escaped key, the escaped label and the flag,
 * then renders each header as a quoted pair and closes with a final fragment.
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable
import unnamed.Decoder

@Serializable
data class Settings2(
    val key: String = "",
    val label: String = "",
    val enabled: Boolean = false,
    val headers: Map<String, String> = emptyMap()
) {
    // Text literals are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        var cipherKey = Decoder.decodeKey()
        builder.append(Decoder.decode(if (cipherKey * 2 % cipherKey != 0) Decoder.decrypt("", 114, 48) else "", 4, 107))
            .append(TextEscaper.escape(key))
        cipherKey = Decoder.decodeKey()
        builder.append(Decoder.decode(if (cipherKey * 4 % cipherKey != 0) Decoder.recover(81, "") else "", 2, 23))
            .append(TextEscaper.escape(label))
        cipherKey = Decoder.decodeKey()
        builder.append(Decoder.decode(if (cipherKey * 3 % cipherKey != 0) Decoder.decode("", 23, 46) else "", 4, 54))
            .append(enabled)
        cipherKey = Decoder.decodeKey()
        builder.append(Decoder.decode(if (cipherKey * 3 % cipherKey == 0) "" else Decoder.recover(85, ""), 6, 82))
        // Each header entry is rendered as a quoted key/value pair.
        val entries = headers.entries.map { entry ->
            val entryBuilder = StringBuilder().append('"').append(TextEscaper.escape(entry.key))
            // Each entry reads its own decodeKey; with key 3, 3 * 2 % 3 is 0, so the empty literal
            // is decoded and placed between the escaped key and value.
            val entryKey = Decoder.decodeKey()
            entryBuilder.append(Decoder.decode(if (entryKey * 2 % entryKey == 0) "" else Decoder.recover(119, ""), 5, 65))
                .append(TextEscaper.escape(entry.value))
                .append('"')
                .toString()
        }
        // Pairs are joined with no delimiter, so headers a=1 and b=2 give two quoted pairs back to
        // back in map iteration order; an empty map appends nothing.
        builder.append(entries.joinToString(""))
        cipherKey = Decoder.decodeKey()
        return builder.append(Decoder.decode(if (cipherKey * 5 % cipherKey != 0) Decoder.deobfuscate(79, 15, "") else "", 2, 47))
            .toString()
    }
}
