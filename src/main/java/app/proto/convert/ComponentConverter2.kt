/*
 * Builds Section2 models from component messages, with parse decoding the bytes and then calling
 * convert. Inputs and outputs share one binding converter, and events and messages share one event
 * converter, so changing either injected converter affects both lists it handles.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.NamePair
import app.model.Section2
import app.model.TagPair
import app.data.converter.ModelConverter
import app.proto.schema.messages.BindingProto
import app.proto.schema.messages.ComponentProto2
import app.proto.schema.messages.EventProto2

/**
 * Proto Conversion
 */
class ComponentConverter2(
      val elementConverter: ModelConverter<TagPair, BindingProto>
    , val eventConverter: ModelConverter<NamePair, EventProto2>
    )
    : MessageParser<Section2>
    , ModelConverter<Section2, ComponentProto2> {

    /**
     * Fields are passed by position, so this order must track the Section2 constructor; an empty
     * repeated field becomes an empty list.
     */
    override fun convert(proto: ComponentProto2): Section2 {
        return Section2(
            proto.id,
            proto.type,
            proto.action,
            proto.onload,
            proto.inputsList.map { elementConverter.convert(it) },
            proto.outputsList.map { elementConverter.convert(it) },
            proto.eventsList.map { eventConverter.convert(it) },
            proto.messagesList.map { eventConverter.convert(it) }
        )
    }

    override fun parse(data: ByteArray): Section2
            = ComponentProto2.parseFrom(data).run { convert(this) }
}
