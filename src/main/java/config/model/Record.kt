/*
 * A serializable record with a required key and label and three optional fields. Its toString
 * writes a runtime-decoded label before each field and passes the values through DebugText.format.
 * A null optional field gets a decoded marker instead, so a null reads differently from any
 * formatted string, including an empty one.
 */
package config.model

import app.common.util.text.TextEscaper as DebugText
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class Record(
    val key: String = "",
    val label: String = "",
    val notes: String? = null,
    val extra: String? = null,
    val link: String? = null,
) {
    // field labels and the null marker are decoded at runtime
    override fun toString(): String = buildString {
        val keySeed = StringDecoder.j1()
        append(StringDecoder.k1(if (keySeed * 3 % keySeed == 0) "" else StringDecoder.o1("", 59), 4, 97))
        // The key and the label are never null, so they are formatted without a null check.
        append(DebugText.format(key))
        val labelSeed = StringDecoder.j1()
        append(StringDecoder.k1(if (labelSeed * 5 % labelSeed != 0) StringDecoder.n0(69, 3, "") else "", 3, 82))
        append(DebugText.format(label))
        val notesSeed = StringDecoder.j1()
        append(StringDecoder.k1(if (notesSeed * 2 % notesSeed == 0) "" else StringDecoder.m1(38, 101, ""), 4, 14))
        // The check comes before formatting because only non-null values are passed to
        // DebugText.format.
        if (notes == null) {
            val notesNullSeed = StringDecoder.j1()
            append(StringDecoder.k1(if (notesNullSeed * 3 % notesNullSeed != 0) StringDecoder.n0(6, 3, "") else "", 3, 64))
        } else {
            append(DebugText.format(notes))
        }
        val extraSeed = StringDecoder.j1()
        append(StringDecoder.k1(if (extraSeed * 3 % extraSeed == 0) "" else StringDecoder.m1(37, 123, ""), 4, 110))
        // Extra follows the same pattern: a decoded marker when null, otherwise the formatted
        // value.
        if (extra == null) {
            val extraNullSeed = StringDecoder.j1()
            append(StringDecoder.k1(if (extraNullSeed * 4 % extraNullSeed != 0) StringDecoder.t1("", 76, 38) else "", 3, 123))
        } else {
            append(DebugText.format(extra))
        }
        val linkSeed = StringDecoder.j1()
        append(StringDecoder.k1(if (linkSeed * 4 % linkSeed != 0) StringDecoder.t1("", 55, 15) else "", 6, 83))
        // Link is the last field, so the closing brace comes right after its value or marker.
        if (link == null) {
            val linkNullSeed = StringDecoder.j1()
            append(StringDecoder.k1(if (linkNullSeed * 2 % linkNullSeed != 0) StringDecoder.o1("", 106) else "", 4, 13))
        } else {
            append(DebugText.format(link))
        }
        append('}')
    }
}
