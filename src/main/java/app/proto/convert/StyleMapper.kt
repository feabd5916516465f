/*
 * Builds a Record from a BreakpointProto, keeping its name and converting each attribute through
 * the injected attribute converter, whose type AttributeMapper matches.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.NameValue
import app.model.Record
import app.proto.convert.mapping.Converter
import app.proto.message.AttributeProto
import app.proto.message.BreakpointProto

class StyleMapper(
    private val attributeMapper: Converter<NameValue, AttributeProto>
) : MessageParser<Record>,
    Converter<Record, BreakpointProto> {

    override fun convert(proto: BreakpointProto): Record {
        return Record(
            name = proto.name,
            attributes = proto.attributesList.map {
                attributeMapper.convert(it)
            }
        )
    }

    override fun parse(bytes: ByteArray): Record {
        // Decoding and then delegating keeps byte input on the same mapping as convert.
        val proto = BreakpointProto.parseFrom(bytes)
        return convert(proto)
    }
}
