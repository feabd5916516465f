package app.proto.convert

import app.core.MessageParser
import app.model.RecordInfo
import app.proto.cache.file.ParameterProto

class ParameterMapper : MessageParser<RecordInfo>, MapperContract.ModelConverter<RecordInfo, ParameterProto> {

    override fun convert(proto: ParameterProto): RecordInfo {
        return RecordInfo(
            id = proto.id,
            key = proto.name,
            type = proto.type,
            value = proto.value,
            valueType = proto.valueType,
        )
    }

    override fun parse(bytes: ByteArray): RecordInfo {
        val proto = ParameterProto.parseFrom(bytes)
        return convert(proto)
    }
}
