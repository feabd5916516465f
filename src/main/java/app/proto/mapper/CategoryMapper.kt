/*
 * Turns a CategoryProto, given decoded or as raw protobuf bytes, into a Category, handing each
 * element to the injected item converter.
 */
package app.proto.mapper

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.modules.CategoryProto
import app.modules.ItemProto
import config.model.Category
import config.model.Record

class CategoryMapper(
    private val elementMapper: ModelConverter<Record, ItemProto>
) : MessageParser<Category>,
    ModelConverter<Category, CategoryProto> {

    override fun convert(source: CategoryProto): Category {
        // Element order is kept, and an empty element list yields a Category with an empty list.
        return Category(source.category, source.elementsList.map(elementMapper::convert))
    }

    override fun parse(input: ByteArray): Category = convert(CategoryProto.parseFrom(input))
}
