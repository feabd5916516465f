/*
 * Converts EventComponentProto messages into Record2 models, either directly or after parse
 * decodes raw bytes.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Record2
import app.proto.EventComponentProto

internal class SequenceMapper : MessageParser<Record2>,
    ModelConverter<Record2, EventComponentProto> {

    override fun convert(from: EventComponentProto): Record2 {
        // All seven arguments are positional, so their order must match Record2's constructor
        // parameters; otherwise values land in the wrong fields or fail to compile.
        return Record2(
            from.sequenceId,
            from.componentTag,
            from.componentId,
            from.eventType,
            from.viewId,
            from.visualArea,
            from.contextId
        )
    }

    override fun parse(content: ByteArray): Record2 {
        return convert(EventComponentProto.parseFrom(content))
    }
}
