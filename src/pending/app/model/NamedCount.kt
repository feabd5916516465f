package app.model

import core.util.text.TextFormat
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class NamedCount(val name: String = "", val count: Int = 0) {
    override fun toString(): String =
        StringDecoder.decipher(45, 6, "") + TextFormat.format(name) +
            StringDecoder.decipher(1, 2, "") + count + '}'
}
