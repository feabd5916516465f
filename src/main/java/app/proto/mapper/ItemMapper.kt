/*
 * Copies an ItemProto's five fields into a Record, from a decoded message or from raw protobuf
 * bytes.
 */
package app.proto.mapper

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.modules.ItemProto
import config.model.Record

class ItemMapper : MessageParser<Record>, ModelConverter<Record, ItemProto> {

    override fun convert(source: ItemProto): Record {
        // The arguments are positional, so their order must match Record's constructor.
        return Record(source.hash, source.id, source.name, source.group, source.type)
    }

    override fun parse(input: ByteArray): Record = convert(ItemProto.parseFrom(input))
}
