package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.flow.engine.data.proto.messages.SdkProto
import app.model.NamedCount

/**
 * SdkProto bytes → NamedCount.
 * 외부 의존성: 없음
 */
class VersionMapper : MessageParser<NamedCount>, ModelConverter<NamedCount, SdkProto> {

    override fun parse(bytes: ByteArray): NamedCount {
        val model = SdkProto.parseFrom(bytes)
        return convert(model)
    }

    override fun convert(model: SdkProto): NamedCount {
        val entry = NamedCount(
            name = model.value,
            model.version
        )
        return entry
    }
}
