package app.proto.convert

import app.core.MessageParser
import app.model.Node2
import app.proto.ParameterProto2

internal class TagMapper : MessageParser<Node2>,
    MapperContract.ModelConverter<Node2, ParameterProto2> {

    /**
     * Nested parameters are mapped recursively.
     * */
    override fun map(from: ParameterProto2): Node2 {
        return Node2(
            tag = from.tag,
            attrs = from.attributesMap,
            children = from.parametersList.map { this.map(it) },
        )
    }

    override fun parse(content: ByteArray): Node2 {
        return map(ParameterProto2.parseFrom(content))
    }
}
