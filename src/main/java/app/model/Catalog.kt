/*
 * Holds a string map of attributes and a list of Group items, and renders both as text. Map
 * entries are built one at a time from escaped keys and values, with StringGuard fragments in
 * between. The items list is appended as a whole, followed by a closing brace.
 */
package app.model

import app.common.util.text.TextEscaper as Escaper
import kotlinx.serialization.Serializable
import unnamed.StringGuard

@Serializable
data class Catalog(
    val attributes: Map<String, String> = emptyMap(),
    val items: List<Group> = emptyList(),
) {
    // Map entries are rendered quoted and escaped, one after another without separator.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringGuard.seed()
        builder.append(StringGuard.decode(2, if (seed * 5 % seed == 0) "" else StringGuard.decipher("", 73, 16)))
        // Each entry is built in its own StringBuilder and then joined with an empty separator, so
        // an empty map adds nothing between the surrounding fragments.
        builder.append(attributes.entries.map { entry ->
            val entryBuilder = StringBuilder().append('"').append(Escaper.escape(entry.key))
            val entrySeed = StringGuard.seed()
            entryBuilder.append(StringGuard.decode(5, if (entrySeed * 2 % entrySeed != 0) StringGuard.unpack("", 89) else ""))
                .append(Escaper.escape(entry.value)).append('"').toString()
        }.joinToString(""))
        val tailSeed = StringGuard.seed()
        builder.append(StringGuard.decode(1, if (tailSeed * 5 % tailSeed == 0) "" else StringGuard.restore("", 26, 25)))
            .append(items).append('}')
        return builder.toString()
    }
}
