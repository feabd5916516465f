/*
 * Turns a tag message into a Node with its tag name, element class and properties, passing each
 * property through the injected property converter; parse decodes bytes first.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.KeyValue
import app.model.Node
import app.data.converter.ModelConverter
import app.proto.schema.PropertyProto
import app.proto.schema.TagProto

class TagConverter(
    private val propertyConverter: ModelConverter<KeyValue, PropertyProto>
) : MessageParser<Node>, ModelConverter<Node, TagProto> {
    override fun convert(tag: TagProto): Node {
        val name = tag.tag
        val className = tag.elementClass
        // Properties keep the order of the repeated field.
        val properties: List<KeyValue> = tag.propertiesList.map(propertyConverter::convert)
        return Node(name, className, properties)
    }

    override fun parse(bytes: ByteArray): Node {
        return convert(TagProto.parseFrom(bytes))
    }
}
