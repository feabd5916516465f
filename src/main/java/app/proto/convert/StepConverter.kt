/*
 * Maps a StepProto2 field for field into an ItemInfo, and parse decodes raw bytes before doing the
 * same mapping. Its types fit the step converter that ErrorChainConverter expects.
 */
package app.proto.convert

import app.cache.file.proto.StepProto2
import app.core.MessageParser
import app.model.ItemInfo
import app.data.converter.ModelConverter

class StepConverter : MessageParser<ItemInfo>, ModelConverter<ItemInfo, StepProto2> {
    override fun convert(proto: StepProto2): ItemInfo = ItemInfo(
        code = proto.code,
        type = proto.type,
        next = proto.next,
        processParentFirst = proto.processParentFirst
    )

    override fun parse(bytes: ByteArray): ItemInfo {
        val proto = StepProto2.parseFrom(bytes)
        return convert(proto)
    }
}
