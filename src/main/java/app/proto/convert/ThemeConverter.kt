/*
 * Decodes theme messages into ResourceSpec models with no injected converter; visual areas are
 * handed over as the message's own list, with no per-element conversion.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.ResourceSpec
import app.data.converter.ModelConverter
import app.proto.schema.messages.ThemeProto

class ThemeConverter
    : MessageParser<ResourceSpec>
    , ModelConverter<ResourceSpec, ThemeProto> {

    override fun convert(proto: ThemeProto): ResourceSpec {
        return ResourceSpec(
            proto.id,
            proto.viewThemeName,
            proto.layoutName,
            proto.visualAreasList
        )
    }

    override fun parse(data: ByteArray): ResourceSpec
            = ThemeProto.parseFrom(data).run { convert(this) }
}
