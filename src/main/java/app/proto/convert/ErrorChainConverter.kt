/*
 * Turns an ErrorChainProto, given either decoded or as raw bytes, into an ItemGroup. The next
 * field is copied as is, and each error entry goes through the injected step converter in list
 * order.
 */
package app.proto.convert

import app.cache.file.proto.ErrorChainProto
import app.cache.file.proto.StepProto2
import app.core.MessageParser
import app.model.ItemGroup
import app.model.ItemInfo
import app.data.converter.ModelConverter

class ErrorChainConverter(
    @JvmField val stepConverter: ModelConverter<ItemInfo, StepProto2>
) : MessageParser<ItemGroup>, ModelConverter<ItemGroup, ErrorChainProto> {
    override fun convert(proto: ErrorChainProto): ItemGroup = ItemGroup(
        next = proto.next,
        errors = proto.errorsList.map(stepConverter::convert)
    )

    /**
     * Decodes the bytes first and then reuses convert, so both entry points give the same
     * ItemGroup. Malformed input throws from parseFrom.
     */
    override fun parse(bytes: ByteArray): ItemGroup {
        val proto = ErrorChainProto.parseFrom(bytes)
        return convert(proto)
    }
}
