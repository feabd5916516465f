/*
 * Maps an ElementProto to a Group with its id and attribute map; it fits the node converter type
 * ElementMapper takes, and parse decodes bytes first.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Group
import app.proto.convert.mapping.Converter
import app.proto.message.ElementProto

class NodeMapper : MessageParser<Group>,
    Converter<Group, ElementProto> {

    override fun convert(proto: ElementProto): Group {
        return Group(
            id = proto.id,
            attributes = proto.attributesMap
        )
    }

    override fun parse(bytes: ByteArray): Group {
        val proto = ElementProto.parseFrom(bytes)
        return convert(proto)
    }
}
