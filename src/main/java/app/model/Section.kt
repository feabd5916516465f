/*
 * Holds a title and a list of Attribute entries, and renders them as text. The escaped title and
 * the entries list are each preceded by a StringGuard.unshift fragment, and a closing brace
 * follows.
 */
package app.model

import app.common.util.text.TextEscaper as Escaper
import kotlinx.serialization.Serializable
import unnamed.StringGuard

@Serializable
data class Section(
    val title: String = "",
    val entries: List<Attribute> = emptyList(),
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringGuard.stamp()
        builder.append(StringGuard.unshift(39, 2, if (seed * 3 % seed != 0) StringGuard.unscramble(78, 70, "") else ""))
            .append(Escaper.escape(title))
        val tailSeed = StringGuard.stamp()
        // List.toString calls Attribute.toString on each entry, so every entry's key and value are
        // escaped there.
        builder.append(StringGuard.unshift(115, 3, if (tailSeed * 5 % tailSeed == 0) "" else StringGuard.decode(33, "")))
            .append(entries).append('}')
        return builder.toString()
    }
}
