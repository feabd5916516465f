/*
 * Serializable name-and-count pair with empty and zero defaults; toString joins decoded fragments,
 * the escaped name, the count and a closing brace.
 */
package app.model

import app.common.util.text.TextEscaper as TextFormat
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class NamedCount(val name: String = "", val count: Int = 0) {
    override fun toString(): String =
        StringDecoder.decipher(45, 6, "") + TextFormat.format(name) +
            StringDecoder.decipher(1, 2, "") + count + '}'
}
