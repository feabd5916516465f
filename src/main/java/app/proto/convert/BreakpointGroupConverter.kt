/*
 * Builds a Section from a breakpoint group message: parse decodes the bytes, then convert copies
 * the type and passes each breakpoint to the injected file converter.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Attribute
import app.model.Section
import app.data.converter.ModelConverter
import app.proto.schema.BreakpointGroupProto
import app.proto.schema.FileProto

class BreakpointGroupConverter(
    private val fileConverter: ModelConverter<Attribute, FileProto>
) : MessageParser<Section>, ModelConverter<Section, BreakpointGroupProto> {
    override fun convert(group: BreakpointGroupProto): Section {
        val type: String = group.type
        // Breakpoints keep the order of the repeated field, and an empty field gives an empty
        // list.
        val breakpoints: List<Attribute> = group.breakpointsList.map(fileConverter::convert)
        return Section(type, breakpoints)
    }

    override fun parse(bytes: ByteArray): Section {
        return convert(BreakpointGroupProto.parseFrom(bytes))
    }
}
