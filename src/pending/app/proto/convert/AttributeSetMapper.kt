package app.proto.convert

import app.core.MessageParser
import app.model.Settings2
import app.proto.cache.file.AttributeSetProto

class AttributeSetMapper : MessageParser<Settings2>, MapperContract.ModelConverter<Settings2, AttributeSetProto> {

    override fun convert(proto: AttributeSetProto): Settings2 {
        return Settings2(
            id = proto.id,
            name = proto.name,
            isDefault = proto.isDefault,
            parameters = proto.attributesMap,
        )
    }

    override fun parse(bytes: ByteArray): Settings2 {
        val proto = AttributeSetProto.parseFrom(bytes)
        return convert(proto)
    }
}
