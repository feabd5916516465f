/*
 * Builds a Document2 from a ContainerProto by handing each repeated field to an injected converter
 * and copying the scalar fields directly. Bytes go through parse, which decodes them and then
 * calls convert.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Catalog2
import app.model.Chapter2
import app.model.Document2
import app.model.RecordInfo
import app.proto.cache.file.ActionProto
import app.proto.cache.file.ContainerProto
import app.proto.cache.file.EventProto
import app.proto.cache.file.ParameterProto

class ContainerMapper(
    private val generalParameterMapper: ModelConverter<RecordInfo, ParameterProto>,
    private val eventMapper: ModelConverter<Catalog2, EventProto>,
    private val userPropertyMapper: ModelConverter<Chapter2, ActionProto>,
) : MessageParser<Document2>, ModelConverter<Document2, ContainerProto> {

    /**
     * Named arguments keep the three list mappings tied to their targets. An empty repeated field
     * yields an empty list, and each element is converted in source order.
     */
    override fun convert(proto: ContainerProto): Document2 {
        return Document2(
            generalParameters = proto.generalParametersList.map {
                generalParameterMapper.convert(it)
            },
            events = proto.eventsList.map {
                eventMapper.convert(it)
            },
            enabled = proto.enabled,
            gtmKey = proto.gtmKey,
            userProperties = proto.userPropertiesList.map {
                userPropertyMapper.convert(it)
            },
        )
    }

    /**
     * Decoding failures surface as exceptions from parseFrom.
     */
    override fun parse(bytes: ByteArray): Document2 {
        val proto = ContainerProto.parseFrom(bytes)
        return convert(proto)
    }
}
