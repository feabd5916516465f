/*
 * Maps a TranslationProto to Metadata, carrying over the language and the translations map field;
 * parse decodes bytes and delegates to convert.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Metadata
import app.proto.cache.file.TranslationProto

class TranslationMapper : MessageParser<Metadata>, ModelConverter<Metadata, TranslationProto> {
    override fun convert(proto: TranslationProto): Metadata {
        return Metadata(
            proto.lang,
            proto.translationsMap,
        )
    }

    /**
     * Invalid input throws from parseFrom before convert runs.
     */
    override fun parse(bytes: ByteArray): Metadata {
        val proto = TranslationProto.parseFrom(bytes)
        return convert(proto)
    }
}
