package app.proto.convert

import app.core.MessageParser
import app.model.Property
import app.proto.ErrorProto

internal class ErrorMapper : MessageParser<Property>,
    MapperContract.ModelConverter<Property, ErrorProto> {

    override fun map(from: ErrorProto): Property {
        return Property(
            type = from.type,
            message = from.code,
            next = from.next,
            processParentFirst = from.processParentFirst
        )
    }

    override fun parse(content: ByteArray): Property {
        return map(ErrorProto.parseFrom(content))
    }
}
