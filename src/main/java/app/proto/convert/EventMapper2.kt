/*
 * Converts an EventProto into a Catalog2, copying id and name and mapping both repeated fields
 * through injected converters; parse decodes bytes and then defers to convert.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Catalog2
import app.model.Item
import app.model.Record2
import app.proto.cache.file.EventComponentProto
import app.proto.cache.file.EventParameterProto
import app.proto.cache.file.EventProto

class EventMapper2(
    private val parameterMapper: ModelConverter<Item, EventParameterProto>,
    private val componentMapper: ModelConverter<Record2, EventComponentProto>,
) : MessageParser<Catalog2>, ModelConverter<Catalog2, EventProto> {

    /**
     * Positional arguments must follow Catalog2's constructor order; both lists keep the proto's
     * element order and are empty when the repeated field is empty.
     */
    override fun convert(proto: EventProto): Catalog2 {
        return Catalog2(
            proto.id,
            proto.name,
            proto.eventParametersList.map {
                parameterMapper.convert(it)
            },
            proto.associatedComponentsList.map {
                componentMapper.convert(it)
            },
        )
    }

    override fun parse(bytes: ByteArray): Catalog2 {
        val proto = EventProto.parseFrom(bytes)
        return convert(proto)
    }
}
