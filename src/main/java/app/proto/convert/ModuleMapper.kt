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

    override fun parse(bytes: ByteArray): TextRecord {
        val model = ModuleProto.parseFrom(bytes)
        return convert(model)
    }

    override fun convert(model: ModuleProto): TextRecord {
        val entry = TextRecord(
            model.id,
            model.hash,
            model.format,
            model.srcFile,
            model.remote
        )
        return entry
    }
}
