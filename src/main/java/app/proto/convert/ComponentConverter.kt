/*
 * Maps a component message tree onto Element objects: parse decodes the bytes for convert, which
 * copies the scalar fields and the attribute map, recurses into child components and hands
 * breakpoints to the injected converter.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Element
import app.model.Record
import app.data.converter.ModelConverter
import app.proto.schema.BreakpointProto
import app.proto.schema.ComponentProto

class ComponentConverter(
    private val breakpointConverter: ModelConverter<Record, BreakpointProto>
) : MessageParser<Element>, ModelConverter<Element, ComponentProto> {
    override fun convert(component: ComponentProto): Element {
        val name = component.name
        val attributes: Map<String, String> = component.attributesMap
        val className = component.componentClass
        // nested components are converted recursively
        val components: List<Element> = component.componentsList.map(::convert)
        val breakpoints: List<Record> = component.breakpointsList.map(breakpointConverter::convert)
        return Element(name, attributes, className, components, breakpoints)
    }

    override fun parse(bytes: ByteArray): Element {
        return convert(ComponentProto.parseFrom(bytes))
    }
}
