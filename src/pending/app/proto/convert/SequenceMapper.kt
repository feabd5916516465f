package app.proto.convert

import app.core.MessageParser
import app.model.Record2
import app.proto.EventComponentProto

internal class SequenceMapper : MessageParser<Record2>,
    MapperContract.ModelConverter<Record2, EventComponentProto> {

    override fun map(from: EventComponentProto): Record2 {
        return Record2(
            sequenceId = from.sequenceId,
            componentTag = from.componentTag,
            componentId = from.componentId,
            eventType = from.eventType,
            viewId = from.viewId,
            visualArea = from.visualArea,
            contextId = from.contextId
        )
    }

    override fun parse(content: ByteArray): Record2 {
        return map(EventComponentProto.parseFrom(content))
    }
}
