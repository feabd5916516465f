/*
 * Converts a TypedValueProto into a Header by passing id, type and value positionally, in that
 * constructor order. parse decodes the bytes and then calls convert.
 */
package app.proto.convert

import app.cache.file.proto.TypedValueProto
import app.core.MessageParser
import app.model.Header
import app.data.converter.ModelConverter

class TypedValueConverter : MessageParser<Header>, ModelConverter<Header, TypedValueProto> {
    override fun convert(proto: TypedValueProto): Header = Header(
        proto.id,
        proto.type,
        proto.value
    )

    override fun parse(bytes: ByteArray): Header {
        val proto = TypedValueProto.parseFrom(bytes)
        return convert(proto)
    }
}
