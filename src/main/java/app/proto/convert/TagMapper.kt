/*
 * Turns ParameterProto2 messages, or bytes decoded by parse, into Node2 trees whose tag and
 * attributes come straight from each message.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Node2
import app.proto.ParameterProto2

internal class TagMapper : MessageParser<Node2>,
    ModelConverter<Node2, ParameterProto2> {

    /**
     * Nested parameters are mapped recursively.
     * */
    override fun convert(from: ParameterProto2): Node2 {
        // The depth of the recursion follows the message's nesting, and a message with an empty
        // parametersList ends it with a Node2 that has no children.
        return Node2(
            tag = from.tag,
            attrs = from.attributesMap,
            children = from.parametersList.map { this.convert(it) },
        )
    }

    override fun parse(content: ByteArray): Node2 {
        return convert(ParameterProto2.parseFrom(content))
    }
}
