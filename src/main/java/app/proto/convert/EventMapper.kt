/*
 * Turns TriggerEventProto messages, or the bytes parse decodes into one, into Counter models that
 * hold the event's id and name.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Counter
import app.proto.TriggerEventProto

internal class EventMapper : MessageParser<Counter>,
    ModelConverter<Counter, TriggerEventProto> {

    override fun convert(from: TriggerEventProto): Counter {
        // The arguments are positional: eventId comes first, then eventName.
        return Counter(from.eventId, from.eventName)
    }

    override fun parse(content: ByteArray): Counter {
        return convert(TriggerEventProto.parseFrom(content))
    }
}
