/*
 * Turns visual area messages into VisualArea trees, with parse decoding the bytes before convert
 * builds the model.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.VisualArea
import app.data.converter.ModelConverter
import app.proto.schema.messages.VisualAreaProto

class VisualAreaConverter
    : MessageParser<VisualArea>
    , ModelConverter<VisualArea, VisualAreaProto>
    {

    // Nesting is handled by convert calling itself on each child, so recursion is as deep as the
    // message's nesting, and a leaf ends it with an empty list.
    override fun convert(proto: VisualAreaProto): VisualArea {
        return VisualArea(
            name = proto.name,
            proto.size,
            proto.isWrapper,
            proto.orientation,
            proto.distribution,
            // nested visual areas are converted recursively
            proto.visualAreasList.map { convert(it) },
            proto.attributesMap
        )
    }

    override fun parse(data: ByteArray): VisualArea
            = VisualAreaProto.parseFrom(data).run { convert(this) }
}
