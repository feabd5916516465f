/*
 * Builds a Document from a ViewProto, copying sequence, visual area, view and name, and turning
 * each component into an Element through the injected converter.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Document
import app.model.Element
import app.proto.convert.mapping.Converter
import app.proto.message.ComponentProto
import app.proto.message.ViewProto

class ViewMapper(
    private val componentMapper: Converter<Element, ComponentProto>
) : MessageParser<Document>,
    Converter<Document, ViewProto> {

    override fun convert(proto: ViewProto): Document {
        return Document(
            sequence = proto.sequence,
            visualArea = proto.visualArea,
            view = proto.view,
            components = proto.componentsList.map {
                componentMapper.convert(it)
            },
            name = proto.name
        )
    }

    override fun parse(bytes: ByteArray): Document {
        val proto = ViewProto.parseFrom(bytes)
        return convert(proto)
    }
}
