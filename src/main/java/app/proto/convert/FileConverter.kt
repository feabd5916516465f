/*
 * Copies a file message's name, size and base flag into an Attribute, either from a parsed message
 * or by decoding bytes first.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Attribute
import app.data.converter.ModelConverter
import app.proto.schema.FileProto

class FileConverter : MessageParser<Attribute>, ModelConverter<Attribute, FileProto> {
    override fun convert(file: FileProto): Attribute {
        val name: String = file.name
        val size: String = file.size
        val base: Boolean = file.base
        return Attribute(name, size, base)
    }

    override fun parse(bytes: ByteArray): Attribute {
        return convert(FileProto.parseFrom(bytes))
    }
}
