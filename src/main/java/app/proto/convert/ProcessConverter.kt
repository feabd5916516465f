/*
 * Copies the name and process fields of an EventProto2 into a NamePair. parse decodes the bytes
 * first and then takes the same path.
 */
package app.proto.convert

import app.cache.file.proto.EventProto2
import app.core.MessageParser
import app.model.NamePair
import app.data.converter.ModelConverter

class ProcessConverter : MessageParser<NamePair>, ModelConverter<NamePair, EventProto2> {
    override fun convert(proto: EventProto2) = NamePair(name = proto.name, process = proto.process)

    override fun parse(bytes: ByteArray): NamePair {
        val proto = EventProto2.parseFrom(bytes)
        return convert(proto)
    }
}
