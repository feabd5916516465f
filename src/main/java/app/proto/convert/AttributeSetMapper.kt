/*
 * Turns an AttributeSetProto into a Settings2 by copying its four fields positionally; parse
 * decodes raw protobuf bytes first and then reuses convert.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Settings2
import app.proto.cache.file.AttributeSetProto

class AttributeSetMapper : MessageParser<Settings2>, ModelConverter<Settings2, AttributeSetProto> {

    override fun convert(proto: AttributeSetProto): Settings2 {
        return Settings2(
            proto.id,
            proto.name,
            proto.isDefault,
            proto.attributesMap,
        )
    }

    /**
     * Malformed bytes make parseFrom throw before convert runs.
     */
    override fun parse(bytes: ByteArray): Settings2 {
        val proto = AttributeSetProto.parseFrom(bytes)
        return convert(proto)
    }
}
