package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.flow.engine.data.proto.messages.ModuleProto
import app.model.TextRecord

/**
 * ModuleProto bytes → TextRecord.
 * 외부 의존성: 없음
 */
class ModuleMapper : MessageParser<TextRecord>, ModelConverter<TextRecord, ModuleProto> {

    override fun decode(bytes: ByteArray): TextRecord {
        val model = ModuleProto.parseFrom(bytes)
        return convert(model)
    }

    override fun convert(model: ModuleProto): TextRecord {
        val entry = TextRecord(
            id = model.id,
            checksum = model.hash,
            format = model.format,
            source = model.srcFile,
            remote = model.remote
        )
        return entry
    }
}
