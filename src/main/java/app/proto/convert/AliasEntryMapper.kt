/*
 * Copies the name and value of an AliasEntryProto into a Reference2, from a decoded message or
 * from raw bytes.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Reference2
import app.proto.convert.mapping.Converter
import app.proto.message.AliasEntryProto

class AliasEntryMapper :
    MessageParser<Reference2>,
    Converter<Reference2, AliasEntryProto> {

    override fun convert(proto: AliasEntryProto): Reference2 {
        return Reference2(
            name = proto.name,
            value = proto.value
        )
    }

    override fun parse(bytes: ByteArray): Reference2 {
        // Decodes the bytes, then reuses convert so both kinds of input map the same way.
        val proto = AliasEntryProto.parseFrom(bytes)
        return convert(proto)
    }
}
