/*
 * Section2 bundles a title, three optional text lines and four lists of TagPair and NamePair
 * values for kotlinx.serialization. toString emits the title, subtitle, caption and footer, then
 * items, links, images and notes, in declaration order. Each is preceded by a StringCipher.decode
 * separator computed after a fresh salt, and the output closes with a brace. The separators are
 * positional, so reordering the appends changes the output layout.
 */
package app.model

import app.common.util.text.TextEscaper as JsonEscaper
import kotlinx.serialization.Serializable
import unnamed.StringCipher

@Serializable
data class Section2(
    val title: String = "",
    val subtitle: String? = null,
    val caption: String? = null,
    val footer: String? = null,
    val items: List<TagPair> = emptyList(),
    val links: List<TagPair> = emptyList(),
    val images: List<NamePair> = emptyList(),
    val notes: List<NamePair> = emptyList()
) {
    // Custom rendering: text fields are escaped and quoted.
    override fun toString(): String {
        val builder = StringBuilder()
        var k = StringCipher.salt()
        builder.append(StringCipher.decode(if (k * 4 % k != 0) StringCipher.decode("", 91) else "", 1))
            .append(JsonEscaper.escape(title))
        k = StringCipher.salt()
        builder.append(StringCipher.decode(if (k * 3 % k != 0) StringCipher.unwrap(87, 101, "") else "", 4))
        // Subtitle, caption and footer each fall back to StringCipher.decode text when null. Only
        // non-null values are passed to JsonEscaper.escape.
        val subtitleText = if (subtitle == null) {
            k = StringCipher.salt()
            StringCipher.decode(if (k * 4 % k == 0) "" else StringCipher.restore(119, 86, ""), 4)
        } else {
            "" + JsonEscaper.escape(subtitle) + ""
        }
        builder.append(subtitleText)
        k = StringCipher.salt()
        builder.append(StringCipher.decode(if (k * 2 % k == 0) "" else StringCipher.unpack("", 72), 4))
        val captionText = if (caption == null) {
            k = StringCipher.salt()
            StringCipher.decode(if (k * 3 % k != 0) StringCipher.decode("", 83) else "", 6)
        } else {
            "" + JsonEscaper.escape(caption) + ""
        }
        builder.append(captionText)
        k = StringCipher.salt()
        builder.append(StringCipher.decode(if (k * 4 % k != 0) StringCipher.deobfuscate(84, 24, "") else "", 5))
        val footerText = if (footer == null) {
            k = StringCipher.salt()
            StringCipher.decode(if (k * 2 % k == 0) "" else StringCipher.unscramble(65, ""), 1)
        } else {
            "" + JsonEscaper.escape(footer) + ""
        }
        builder.append(footerText)
        k = StringCipher.salt()
        // The four lists are appended without escaping. Their text comes straight from
        // List.toString and from the TagPair or NamePair toString of each element.
        builder.append(StringCipher.decode(if (k * 4 % k != 0) StringCipher.decrypt("", 25, 35) else "", 4))
            .append(items)
        k = StringCipher.salt()
        builder.append(StringCipher.decode(if (k * 2 % k == 0) "" else StringCipher.unscramble(6, ""), 4))
            .append(links)
        k = StringCipher.salt()
        builder.append(StringCipher.decode(if (k * 5 % k == 0) "" else StringCipher.unpack("", 26), 4))
            .append(images)
        k = StringCipher.salt()
        return builder.append(StringCipher.decode(if (k * 4 % k == 0) "" else StringCipher.decrypt("", 117, 11), 4))
            .append(notes).append('}').toString()
    }
}
