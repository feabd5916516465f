/*
 * Holds a tree node with an optional tag, a property map, optional text, child elements and Record
 * links, and renders it as text. toString runs through the fields in order. A StringGuard fragment
 * comes before each field. Nullable strings are replaced by a fragment of their own, and present
 * strings are escaped. Map entries are quoted and joined with no separator. Children and links are
 * appended through the lists' own toString. The number of tick() calls varies: a null tag or null
 * text each adds one more call.
 */
package app.model

import app.common.util.text.TextEscaper as Escaper
import kotlinx.serialization.Serializable
import unnamed.StringGuard

@Serializable
data class Element(
    val tag: String? = null,
    val properties: Map<String, String> = emptyMap(),
    val text: String? = null,
    val childElements: List<Element> = emptyList(),
    val links: List<Record> = emptyList(),
) {
    // Property entries are rendered quoted and escaped, one after another without separator.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringGuard.tick()
        builder.append(StringGuard.unrotate(if (seed * 5 % seed == 0) "" else StringGuard.unpack("", 121), 4))
        // A null tag is never passed to the escaper; a separate tick() seed and an unrotate result
        // take its place.
        val tagText = if (tag == null) {
            val nullSeed = StringGuard.tick()
            StringGuard.unrotate(if (nullSeed * 5 % nullSeed == 0) "" else StringGuard.unwrap("", 48, 99), 5)
        } else {
            Escaper.escape(tag)
        }
        builder.append(tagText)
        val propertiesSeed = StringGuard.tick()
        builder.append(StringGuard.unrotate(if (propertiesSeed * 3 % propertiesSeed != 0) StringGuard.restore("", 101, 11) else "", 5))
        builder.append(properties.entries.map { entry ->
            val entryBuilder = StringBuilder().append('"').append(Escaper.escape(entry.key))
            val entrySeed = StringGuard.tick()
            entryBuilder.append(StringGuard.unrotate(if (entrySeed * 4 % entrySeed == 0) "" else StringGuard.decode(103, ""), 2))
                .append(Escaper.escape(entry.value)).append('"').toString()
        }.joinToString(""))
        val textSeed = StringGuard.tick()
        builder.append(StringGuard.unrotate(if (textSeed * 2 % textSeed != 0) StringGuard.unwrap("", 36, 85) else "", 3))
        // The text field follows the same rule as tag: a StringGuard result stands in for null,
        // and any other value is escaped.
        val textValue = if (text == null) {
            val nullSeed = StringGuard.tick()
            StringGuard.unrotate(if (nullSeed * 3 % nullSeed == 0) "" else StringGuard.unshift(121, 65, ""), 3)
        } else {
            Escaper.escape(text)
        }
        builder.append(textValue)
        // List.toString calls Element.toString on each child, so the whole subtree is rendered
        // recursively. Each level of depth adds its own set of tick() calls.
        val childrenSeed = StringGuard.tick()
        builder.append(StringGuard.unrotate(if (childrenSeed * 2 % childrenSeed == 0) "" else StringGuard.unshift(3, 15, ""), 5))
            .append(childElements)
        val tailSeed = StringGuard.tick()
        // Links are rendered through Record's own toString, after which the closing brace ends
        // this element's text.
        builder.append(StringGuard.unrotate(if (tailSeed * 2 % tailSeed != 0) StringGuard.restore("", 75, 115) else "", 5))
            .append(links).append('}')
        return builder.toString()
    }
}
