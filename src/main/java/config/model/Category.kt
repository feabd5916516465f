/*
 * A serializable category that pairs a name with its records, in order. Its toString writes a
 * runtime-decoded label before each field, passes the name through DebugText.format, and lists the
 * records with their own toString.
 */
package config.model

import app.common.util.text.TextEscaper as DebugText
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class Category(
    val name: String = "",
    val records: List<Record> = emptyList(),
) {
    // field labels are decoded at runtime
    override fun toString(): String = buildString {
        val nameSeed = StringDecoder.x0()
        append(StringDecoder.y0(if (nameSeed * 4 % nameSeed == 0) "" else StringDecoder.D(61, ""), 49, 5))
        append(DebugText.format(name))
        val recordsSeed = StringDecoder.x0()
        append(StringDecoder.y0(if (recordsSeed * 4 % recordsSeed == 0) "" else StringDecoder.k1("", 9, 1), 107, 5))
        append(records)
        append('}')
    }
}
