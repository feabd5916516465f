/*
 * Copies a property message's id and value into a KeyValue; parse decodes raw bytes with the
 * generated parser and then reuses convert.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.KeyValue
import app.data.converter.ModelConverter
import app.proto.schema.PropertyProto

class PropertyConverter : MessageParser<KeyValue>, ModelConverter<KeyValue, PropertyProto> {
    override fun convert(property: PropertyProto): KeyValue {
        val id = property.id
        val value = property.value
        return KeyValue(id, value)
    }

    override fun parse(bytes: ByteArray): KeyValue {
        return convert(PropertyProto.parseFrom(bytes))
    }
}
