/*
 * Builds an Article from a screen message by copying its id and attribute map and passing items
 * and elements to two injected converters; parse decodes bytes and then calls convert.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Article
import app.model.Catalog
import app.model.Group
import app.data.converter.ModelConverter
import app.proto.schema.CatalogProto
import app.proto.schema.GroupProto
import app.proto.schema.ScreenProto

class ScreenConverter(
    private val itemConverter: ModelConverter<Catalog, CatalogProto>,
    private val elementConverter: ModelConverter<Group, GroupProto>
) : MessageParser<Article>, ModelConverter<Article, ScreenProto> {
    override fun convert(screen: ScreenProto): Article {
        val id: String = screen.id
        val attributes: Map<String, String> = screen.attributesMap
        val items: List<Catalog> = screen.itemsList.map(itemConverter::convert)
        val elements: List<Group> = screen.elementsList.map(elementConverter::convert)
        return Article(id, attributes, items, elements)
    }

    override fun parse(bytes: ByteArray): Article {
        // Malformed bytes make the generated parseFrom throw before any converter runs, so no
        // partial Article is built.
        return convert(ScreenProto.parseFrom(bytes))
    }
}
