/*
 * Copies the five fields of a ParameterProto into a RecordInfo; parse decodes protobuf bytes and
 * passes the message to convert.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.RecordInfo
import app.proto.cache.file.ParameterProto

class ParameterMapper : MessageParser<RecordInfo>, ModelConverter<RecordInfo, ParameterProto> {

    /**
     * Arguments are positional, so their order must track RecordInfo's constructor.
     */
    override fun convert(proto: ParameterProto): RecordInfo {
        return RecordInfo(
            proto.id,
            proto.name,
            proto.type,
            proto.value,
            proto.valueType,
        )
    }

    override fun parse(bytes: ByteArray): RecordInfo {
        val proto = ParameterProto.parseFrom(bytes)
        return convert(proto)
    }
}
