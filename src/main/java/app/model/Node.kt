/*
 * Holds an optional label and an optional hint, plus a list of PageIndicator children, and renders
 * them as text. Each field is preceded by a StringGuard.unwrap fragment that takes its own
 * counter() seed. A null label or hint gets a separate unwrap result instead of being escaped. The
 * children list is appended through its own toString, and a closing brace ends the text.
 */
package app.model

import app.common.util.text.TextEscaper as Escaper
import kotlinx.serialization.Serializable
import unnamed.StringGuard

@Serializable
data class Node(
    val label: String? = null,
    val hint: String? = null,
    val children: List<PageIndicator> = emptyList(),
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringGuard.counter()
        builder.append(StringGuard.unwrap(if (seed * 2 % seed != 0) StringGuard.restore("", 45, 84) else "", 4, 24))
        // A null label takes an extra counter() call and is not escaped; any other label goes
        // through the escaper.
        val labelText = if (label == null) {
            val nullSeed = StringGuard.counter()
            StringGuard.unwrap(if (nullSeed * 2 % nullSeed != 0) StringGuard.reveal(91, "") else "", 6, 36)
        } else {
            Escaper.escape(label)
        }
        builder.append(labelText)
        val hintSeed = StringGuard.counter()
        builder.append(StringGuard.unwrap(if (hintSeed * 3 % hintSeed == 0) "" else StringGuard.unshift(14, 55, ""), 5, 126))
        // A null hint is handled the same way as a null label, with its own seed and unwrap
        // arguments.
        val hintText = if (hint == null) {
            val nullSeed = StringGuard.counter()
            StringGuard.unwrap(if (nullSeed * 4 % nullSeed != 0) StringGuard.restore("", 41, 98) else "", 2, 91)
        } else {
            Escaper.escape(hint)
        }
        builder.append(hintText)
        val tailSeed = StringGuard.counter()
        // Each PageIndicator is rendered by its own toString inside the list's brackets.
        builder.append(StringGuard.unwrap(if (tailSeed * 2 % tailSeed == 0) "" else StringGuard.unmask(125, 27, ""), 2, 2))
            .append(children).append('}')
        return builder.toString()
    }
}
