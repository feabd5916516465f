package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.flow.engine.data.proto.messages.BindingProto
import app.model.TagPair

/**
 * BindingProto bytes → TagPair.
 * 외부 의존성: 없음
 */
class BindingMapper : MessageParser<TagPair>, ModelConverter<TagPair, BindingProto> {

    override fun parse(bytes: ByteArray): TagPair {
        val model = BindingProto.parseFrom(bytes)
        return convert(model)
    }

    override fun convert(model: BindingProto): TagPair {
        val entry = TagPair(
            from = model.name,
            to = model.bindRegister
        )
        return entry
    }
}
