/*
 * Decodes action messages into Action models; parse reads the bytes and feeds convert, which hands
 * each trigger event to the injected converter.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Action
import app.model.TriggerEvent
import app.data.converter.ModelConverter
import app.proto.schema.messages.ActionProto
import app.proto.schema.messages.TriggerEventProto

/**
 * Proto Conversion
 */
class ActionConverter(val triggerEventConverter: ModelConverter<TriggerEvent, TriggerEventProto>)
    : MessageParser<Action>
    , ModelConverter<Action, ActionProto>
    {

    /**
     * Arguments are positional, so their order must match the Action constructor; associated
     * trigger events keep their list order.
     */
    override fun convert(proto: ActionProto): Action {
        return Action(
            proto.id,
            proto.name,
            proto.valueType,
            proto.value,
            proto.description,
            proto.associatedTriggerEventsList.map { triggerEventConverter.convert(it) }
        )
    }

    override fun parse(data: ByteArray): Action
            = ActionProto.parseFrom(data).run { convert(this) }
}
