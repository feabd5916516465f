package app.proto.convert

import app.core.MessageParser
import app.model.Counter
import app.proto.TriggerEventProto

internal class EventMapper : MessageParser<Counter>,
    MapperContract.ModelConverter<Counter, TriggerEventProto> {

    override fun map(from: TriggerEventProto): Counter {
        return Counter(from.eventId, from.eventName)
    }

    override fun parse(content: ByteArray): Counter {
        return map(TriggerEventProto.parseFrom(content))
    }
}
