/*
 * Holds a named table with Node rows and a header map, and renders it as text. The escaped name,
 * the rows list and the quoted header entries are each preceded by a StringGuard.unmask fragment,
 * and each fragment draws its own token() seed. Rows are rendered through Node.toString, and
 * header entries are joined with no separator.
 */
package app.model

import app.common.util.text.TextEscaper as Escaper
import kotlinx.serialization.Serializable
import unnamed.StringGuard

@Serializable
data class Table(
    val name: String = "",
    val rows: List<Node> = emptyList(),
    val headers: Map<String, String> = emptyMap(),
) {
    // Header entries are rendered quoted and escaped, one after another without separator.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringGuard.token()
        builder.append(StringGuard.unmask(56, 5, if (seed * 3 % seed == 0) "" else StringGuard.unmask(111, 29, "")))
            .append(Escaper.escape(name))
        val rowsSeed = StringGuard.token()
        builder.append(StringGuard.unmask(2, 2, if (rowsSeed * 5 % rowsSeed != 0) StringGuard.unrotate("", 126) else ""))
            .append(rows)
        val headersSeed = StringGuard.token()
        builder.append(StringGuard.unmask(21, 3, if (headersSeed * 2 % headersSeed == 0) "" else StringGuard.restore("", 36, 19)))
        // Each header entry is built in its own StringBuilder with a quote on each side; an empty
        // map adds nothing.
        builder.append(headers.entries.map { entry ->
            val entryBuilder = StringBuilder().append('"').append(Escaper.escape(entry.key))
            val entrySeed = StringGuard.token()
            entryBuilder.append(StringGuard.unmask(13, 4, if (entrySeed * 5 % entrySeed == 0) "" else StringGuard.unwrap("", 86, 20)))
                .append(Escaper.escape(entry.value)).append('"').toString()
        }.joinToString(""))
        val tailSeed = StringGuard.token()
        // The output ends with this fragment, and no brace is appended after the headers.
        builder.append(StringGuard.unmask(13, 5, if (tailSeed * 5 % tailSeed == 0) "" else StringGuard.unpack("", 33)))
        return builder.toString()
    }
}
