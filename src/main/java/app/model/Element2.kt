/*
 * Element2 holds one tree node: a name, scale, visibility flag, type, value, nested child elements
 * and a string attribute map. Every property has a default, so kotlinx.serialization can decode
 * input that lacks any of them. toString builds its own text form, walking the fields in
 * declaration order with a StringCipher-produced separator before each and escaping text through
 * JsonEscaper. The serializer reads properties directly, so changing toString leaves the
 * serialized form unchanged.
 */
package app.model

import app.common.util.text.TextEscaper as JsonEscaper
import kotlinx.serialization.Serializable
import unnamed.StringCipher

@Serializable
data class Element2(
    val name: String? = null,
    val scale: Float = 0f,
    val visible: Boolean = false,
    val type: String? = null,
    val value: String? = null,
    val children: List<Element2> = emptyList(),
    val attributes: Map<String, String> = emptyMap()
) {
    // Custom rendering: text fields are escaped and quoted, attributes are joined as quoted pairs.
    override fun toString(): String {
        // Each separator and each null placeholder comes from a StringCipher call whose input is
        // picked by a divisibility test on a seed. k is re-drawn before every such call.
        val builder = StringBuilder()
        var k = StringCipher.seed()
        builder.append(StringCipher.decrypt(if (k * 3 % k == 0) "" else StringCipher.decode("", 31), 3, 91))
        // A null name is replaced by StringCipher output, so JsonEscaper.escape only ever receives
        // a non-null string here.
        val nameText = if (name == null) {
            k = StringCipher.seed()
            StringCipher.decrypt(if (k * 4 % k != 0) StringCipher.unwrap(96, 38, "") else "", 2, 102)
        } else {
            "" + JsonEscaper.escape(name) + ""
        }
        builder.append(nameText)
        k = StringCipher.seed()
        // Float and Boolean use StringBuilder's standard formatting, so the default scale 0f
        // appends 0.0 and visible appends true or false.
        builder.append(StringCipher.decrypt(if (k * 4 % k == 0) "" else StringCipher.restore(121, 93, ""), 1, 124))
            .append(scale)
        k = StringCipher.seed()
        builder.append(StringCipher.decrypt(if (k * 5 % k == 0) "" else StringCipher.reveal(16, ""), 2, 116))
            .append(visible)
        k = StringCipher.seed()
        builder.append(StringCipher.decrypt(if (k * 4 % k != 0) StringCipher.decode("", 66) else "", 3, 56))
        val typeText = if (type == null) {
            k = StringCipher.seed()
            StringCipher.decrypt(if (k * 5 % k == 0) "" else StringCipher.unmask("", 50, 31), 2, 43)
        } else {
            "" + JsonEscaper.escape(type) + ""
        }
        builder.append(typeText)
        k = StringCipher.seed()
        builder.append(StringCipher.decrypt(if (k * 3 % k != 0) StringCipher.unwrap(49, 71, "") else "", 3, 15))
        val valueText = if (value == null) {
            k = StringCipher.seed()
            StringCipher.decrypt(if (k * 4 % k == 0) "" else StringCipher.reveal(85, ""), 5, 55)
        } else {
            "" + JsonEscaper.escape(value) + ""
        }
        builder.append(valueText)
        k = StringCipher.seed()
        // List.toString calls toString on each child, so nested elements render in this same
        // format at every depth.
        builder.append(StringCipher.decrypt(if (k * 4 % k == 0) "" else StringCipher.decrypt("", 126, 86), 4, 38))
            .append(children)
        k = StringCipher.seed()
        builder.append(StringCipher.decrypt(if (k * 3 % k != 0) StringCipher.unscramble(18, "") else "", 2, 87))
        // Each attribute becomes a double quote, the escaped key, a StringCipher separator, the
        // escaped value and a closing quote. Pairs follow the map's iteration order.
        val pairs = attributes.entries.map { entry ->
            val entryKey = StringCipher.seed()
            StringBuilder().append('"').append(JsonEscaper.escape(entry.key))
                .append(
                    StringCipher.decrypt(
                        if (entryKey * 5 % entryKey != 0) StringCipher.reveal(66, "") else "",
                        3, 29
                    )
                )
                .append(JsonEscaper.escape(entry.value)).append('"').toString()
        }
        builder.append(pairs.joinToString(""))
        k = StringCipher.seed()
        return builder.append(StringCipher.decrypt(if (k * 5 % k == 0) "" else StringCipher.unscramble(8, ""), 3, 82))
            .toString()
    }
}
