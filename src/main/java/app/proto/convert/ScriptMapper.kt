/*
 * Maps a ScriptProto to an Identity by copying id, script and type in constructor order; parse
 * decodes the bytes and reuses convert.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Identity
import app.proto.cache.file.ScriptProto

class ScriptMapper : MessageParser<Identity>, ModelConverter<Identity, ScriptProto> {
    override fun convert(proto: ScriptProto): Identity {
        return Identity(
            proto.id,
            proto.script,
            proto.type,
        )
    }

    /**
     * Invalid bytes throw from parseFrom.
     */
    override fun parse(bytes: ByteArray): Identity {
        val proto = ScriptProto.parseFrom(bytes)
        return convert(proto)
    }
}
