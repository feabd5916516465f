/*
 * Maps a FunctionProto into a ConfigSection. The function class and the attribute map pass
 * straight across. Each parameter goes through the injected parameter converter, keeping its proto
 * order, and an empty list stays empty.
 */
package app.proto.convert

import app.cache.file.proto.FunctionProto
import app.cache.file.proto.ParameterProto2
import app.core.MessageParser
import app.model.ConfigSection
import app.model.Node2
import app.data.converter.ModelConverter

class FunctionConverter(
    @JvmField val parameterConverter: ModelConverter<Node2, ParameterProto2>
) : MessageParser<ConfigSection>, ModelConverter<ConfigSection, FunctionProto> {
    override fun convert(proto: FunctionProto): ConfigSection = ConfigSection(
        functionClass = proto.functionClass,
        configAttributes = proto.attributesMap,
        configParameters = proto.parametersList.map(parameterConverter::convert)
    )

    /**
     * Decodes the bytes and hands the message to convert. parseFrom throws on malformed input.
     */
    override fun parse(bytes: ByteArray): ConfigSection {
        val proto = FunctionProto.parseFrom(bytes)
        return convert(proto)
    }
}
