package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.flow.engine.data.proto.messages.FlowProto
import app.flow.engine.data.proto.messages.StepProto
import app.flow.engine.model.FlowRecord
import app.model.ResponseRecord

/**
 * FlowProto bytes → FlowRecord.
 * 외부 의존성: 프로토 변환기(stepConverter)
 */
class FlowMapper(
    val stepConverter: ModelConverter<ResponseRecord, StepProto>
) : MessageParser<FlowRecord>, ModelConverter<FlowRecord, FlowProto> {

    override fun parse(bytes: ByteArray): FlowRecord {
        val model = FlowProto.parseFrom(bytes)
        return convert(model)
    }

    override fun convert(model: FlowProto): FlowRecord {
        val entry = FlowRecord(
            model.id,
            model.next,
            model.onErrorNext,
            model.stepsList.map(stepConverter::convert)
        )
        return entry
    }
}
