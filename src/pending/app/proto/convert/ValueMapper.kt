package app.proto.convert

import app.core.MessageParser
import app.model.Item
import app.proto.EventParameterProto

internal class ValueMapper :
    MessageParser<Item>,
    MapperContract.ModelConverter<Item, EventParameterProto> {

    override fun map(param: EventParameterProto): Item {
        return Item(
            id = param.id,
            name = param.name,
            type = param.valueType,
            value = param.value
        )
    }

    override fun parse(content: ByteArray): Item {
        return map(EventParameterProto.parseFrom(content))
    }

}
