package app.proto.convert

import app.core.MessageParser
import app.model.Node
import app.model.Table
import app.proto.ElementProto
import app.proto.TagProto

internal class ElementMapper2(
    private val model: MapperContract.ModelConverter<Node, TagProto>,
) : MessageParser<Table>,
    MapperContract.ModelConverter<Table, ElementProto> {

    override fun map(from: ElementProto): Table {
        return Table(
            name = from.name,
            parameters = from.elementsList.map(model::map),
            attributes = from.attributesMap
        )
    }

    override fun parse(content: ByteArray): Table {
        return map(ElementProto.parseFrom(content))
    }
}
