package app.proto.convert

import app.core.MessageParser
import app.model.Identity
import app.proto.cache.file.ScriptProto

class ScriptMapper : MessageParser<Identity>, MapperContract.ModelConverter<Identity, ScriptProto> {
    override fun convert(proto: ScriptProto): Identity {
        return Identity(
            id = proto.id,
            script = proto.script,
            type = proto.type,
        )
    }

    override fun parse(bytes: ByteArray): Identity {
        val proto = ScriptProto.parseFrom(bytes)
        return convert(proto)
    }
}
