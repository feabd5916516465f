/*
 * Maps EventParameterProto messages, or their encoded bytes via parse, into Item models.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Item
import app.proto.EventParameterProto

internal class ValueMapper :
    MessageParser<Item>,
    ModelConverter<Item, EventParameterProto> {

    override fun convert(param: EventParameterProto): Item {
        // id and value are passed by position, while name and type are named; the proto's
        // valueType fills type.
        return Item(
            param.id,
            name = param.name,
            type = param.valueType,
            param.value
        )
    }

    override fun parse(content: ByteArray): Item {
        return convert(EventParameterProto.parseFrom(content))
    }

}
