package app.proto.convert

import app.core.MessageParser
import app.model.Catalog2
import app.model.Item
import app.model.Record2
import app.proto.cache.file.EventComponentProto
import app.proto.cache.file.EventParameterProto
import app.proto.cache.file.EventProto

class EventMapper2(
    private val parameterMapper: MapperContract.ModelConverter<Item, EventParameterProto>,
    private val componentMapper: MapperContract.ModelConverter<Record2, EventComponentProto>,
) : MessageParser<Catalog2>, MapperContract.ModelConverter<Catalog2, EventProto> {

    override fun convert(proto: EventProto): Catalog2 {
        return Catalog2(
            id = proto.id,
            name = proto.name,
            parameters = proto.eventParametersList.map {
                parameterMapper.convert(it)
            },
            components = proto.associatedComponentsList.map {
                componentMapper.convert(it)
            },
        )
    }

    override fun parse(bytes: ByteArray): Catalog2 {
        val proto = EventProto.parseFrom(bytes)
        return convert(proto)
    }
}
