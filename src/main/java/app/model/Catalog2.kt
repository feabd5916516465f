/*
 * Holds a serializable catalog with a count, a title, a list of Item and a list of Record2, each
 * defaulted so an instance can be built or decoded with fields missing. Its toString interleaves
 * Decoder fragments with field values, escapes only the title, and renders both lists through
 * their elements' own toString.
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable
import unnamed.Decoder

@Serializable
data class Catalog2(
    val count: Int = 0,
    val title: String = "",
    val items: List<Item> = emptyList(),
    val groups: List<Record2> = emptyList()
) {
    // Text literals are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        var cipherKey = Decoder.decryptKey()
        // For a nonzero key such as 4, 4 * 3 % 4 is 0, so decrypt receives the empty literal; a
        // zero key would make % throw ArithmeticException.
        builder.append(Decoder.decrypt(if (cipherKey * 3 % cipherKey != 0) Decoder.decrypt("", 53, 25) else "", 3, 79))
            .append(count)
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 5 % cipherKey == 0) "" else Decoder.unmask(57, 107, ""), 5, 11))
            .append(TextEscaper.escape(title))
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 5 % cipherKey == 0) "" else Decoder.decode("", 111, 20), 4, 30))
        builder.append(items.toString())
        cipherKey = Decoder.decryptKey()
        builder.append(Decoder.decrypt(if (cipherKey * 2 % cipherKey == 0) "" else Decoder.recover(114, ""), 4, 80))
        builder.append(groups.toString())
        return builder.append('}').toString()
    }
}
