/*
 * Turns ElementProto messages into Table models: name and attributesMap are carried over, and each
 * entry of elementsList goes through the injected model converter.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Node
import app.model.Table
import app.proto.ElementProto
import app.proto.TagProto

internal class ElementMapper2(
    private val model: ModelConverter<Node, TagProto>,
) : MessageParser<Table>,
    ModelConverter<Table, ElementProto> {

    override fun convert(from: ElementProto): Table {
        return Table(
            name = from.name,
            from.elementsList.map(model::convert),
            from.attributesMap
        )
    }

    /**
     * parse decodes the bytes and then reuses convert, so both entry points build the Table the
     * same way.
     */
    override fun parse(content: ByteArray): Table {
        return convert(ElementProto.parseFrom(content))
    }
}
