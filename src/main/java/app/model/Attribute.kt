/*
 * Holds a key, a value and an enabled flag, each with a default, and renders them as text.
 * toString joins StringGuard fragments with the escaped key, the escaped value and the raw
 * Boolean, which prints as true or false, and ends with a closing brace.
 */
package app.model

import app.common.util.text.TextEscaper as Escaper
import kotlinx.serialization.Serializable
import unnamed.StringGuard

@Serializable
data class Attribute(
    val key: String = "",
    val value: String = "",
    val enabled: Boolean = false,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Each fragment gets its own tick() seed, and the remainder test picks the string that
        // unrotate receives.
        val seed = StringGuard.tick()
        builder.append(StringGuard.unrotate(if (seed * 5 % seed != 0) StringGuard.decode(25, "") else "", 4))
            .append(Escaper.escape(key))
        val valueSeed = StringGuard.tick()
        builder.append(StringGuard.unrotate(if (valueSeed * 5 % valueSeed != 0) StringGuard.unrotate("", 99) else "", 3))
            .append(Escaper.escape(value))
        val tailSeed = StringGuard.tick()
        builder.append(StringGuard.unrotate(if (tailSeed * 3 % tailSeed == 0) "" else StringGuard.unmask(72, 46, ""), 2))
            .append(enabled).append('}')
        return builder.toString()
    }
}
