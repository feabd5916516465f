/*
 * Copies an AttributeProto's name and value into a NameValue; parse decodes raw bytes and reuses
 * convert, so both entry points give the same result.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.NameValue
import app.proto.convert.mapping.Converter
import app.proto.message.AttributeProto

class AttributeMapper : MessageParser<NameValue>,
Converter<NameValue, AttributeProto> {

    override fun convert(proto: AttributeProto): NameValue {
        return NameValue(
            value = proto.value,
            name = proto.name
        )
    }

    override fun parse(bytes: ByteArray): NameValue {
        val proto = AttributeProto.parseFrom(bytes)
        return convert(proto)
    }
}
