/*
 * Maps ErrorProto messages, given directly or decoded from bytes by parse, into Property models
 * field by field.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Property
import app.proto.ErrorProto

internal class ErrorMapper : MessageParser<Property>,
    ModelConverter<Property, ErrorProto> {

    override fun convert(from: ErrorProto): Property {
        // The proto's code field fills message, while type, next and processParentFirst keep their
        // names.
        return Property(
            type = from.type,
            message = from.code,
            next = from.next,
            processParentFirst = from.processParentFirst
        )
    }

    override fun parse(content: ByteArray): Property {
        return convert(ErrorProto.parseFrom(content))
    }
}
