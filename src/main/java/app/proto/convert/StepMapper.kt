package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.flow.engine.data.proto.messages.ErrorChainProto
import app.flow.engine.data.proto.messages.FunctionProto
import app.flow.engine.data.proto.messages.StepProto
import app.model.ConfigSection
import app.model.ItemGroup
import app.model.ResponseRecord

/**
 * StepProto bytes → ResponseRecord.
 * 외부 의존성: 프로토 변환기(functionConverter, errorConverter)
 */
class StepMapper(
    val functionConverter: ModelConverter<ConfigSection, FunctionProto>,
    val errorConverter: ModelConverter<ItemGroup, ErrorChainProto>
) : MessageParser<ResponseRecord>, ModelConverter<ResponseRecord, StepProto> {

    override fun parse(bytes: ByteArray): ResponseRecord {
        val model = StepProto.parseFrom(bytes)
        return convert(model)
    }

    override fun convert(model: StepProto): ResponseRecord {
        return ResponseRecord(
            id = model.id,
            type = model.functionType,
            function = if (model.hasFunction()) {
                functionConverter.convert(model.function)
            } else {
                null
            },
            nextStep = model.nextStep,
            onError = if (model.hasOnError()) {
                errorConverter.convert(model.onError)
            } else {
                null
            }
        )
    }
}
