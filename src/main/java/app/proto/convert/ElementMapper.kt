/*
 * Builds a Catalog from an ElementProto2, keeping its attribute map and turning each child element
 * into a Group through the injected node converter.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Catalog
import app.model.Group
import app.proto.convert.mapping.Converter
import app.proto.message.ElementProto
import app.proto.message.ElementProto2

class ElementMapper(
    private val nodeMapper: Converter<Group, ElementProto>
) : MessageParser<Catalog>,
    Converter<Catalog, ElementProto2> {

    override fun convert(proto: ElementProto2): Catalog {
        return Catalog(
            attributes = proto.attributesMap,
            proto.elementsList.map {
                nodeMapper.convert(it)
            }
        )
    }

    override fun parse(bytes: ByteArray): Catalog {
        val proto = ElementProto2.parseFrom(bytes)
        return convert(proto)
    }
}
