/*
 * Reads a byte payload from the source on refresh, decodes it into a Catalog through a nested
 * chain of mappers, and reshapes it into a lookup keyed first by section locale and then by
 * category name, with each category's records as EntryKey lists. The finished lookup goes to the
 * sink. An empty payload stores an empty map without decoding anything. When the source finds
 * nothing, refresh throws CacheException, so the sink is left unchanged.
 */
package config.loader

import app.core.Refreshable
import app.core.Source
import app.cache.file.CacheException
import app.cache.file.EntryKey
import app.cache.file.Sink
import config.model.Catalog
import config.model.Category
import config.model.Section
import app.proto.mapper.CategoryMapper
import app.proto.mapper.ItemMapper
import app.proto.mapper.ModuleMapper
import app.proto.mapper.ModulesMapper
import unnamed.StringDecoder

class ConfigLoader(
    @JvmField val source: Source,
    @JvmField val sink: Sink,
) : Refreshable {

    // category -> ordered records
    fun toRecords(category: Category): List<EntryKey> =
        category.records.map {
            // The record fields are copied positionally into EntryKey in the order key, label,
            // notes, extra and link, and map keeps the records in their original order.
            EntryKey(it.key, it.label, it.notes, it.extra, it.link)
        }

    // locale -> ordered category map
    fun toLookup(catalog: Catalog): Map<String, Map<String, List<EntryKey>>> =
        catalog.sections.associate { section ->
            section.locale to toSectionMap(section).toMutableMap()
        }

    fun toSectionMap(section: Section): Map<String, List<EntryKey>> =
        section.categories.associate { category ->
            category.name to toRecords(category).toMutableList()
        }

    fun parseBytes(bytes: ByteArray) {
        // An empty payload skips both building and running the decoder, but it still replaces
        // whatever the sink held with an empty map.
        if (bytes.isEmpty()) {
            sink.store(linkedMapOf())
            return
        }
        // A new decoder chain is built on every call, so no parser state carries over between
        // refreshes.
        val decoder = ModulesMapper(
            ModuleMapper(
                CategoryMapper(
                    ItemMapper(),
                ),
            ),
        )
        sink.store(toLookup(decoder.parse(bytes)).toMutableMap())
    }

    override fun refresh() {
        // lookup key and error message are decoded at runtime
        val keySeed = StringDecoder.x0()
        val bytes = source.find(
            StringDecoder.y0(if (keySeed * 4 % keySeed != 0) StringDecoder.n0(113, 30, "") else "", 49, 4),
        ) ?: run {
            val messageSeed = StringDecoder.x0()
            throw CacheException(
                StringDecoder.y0(if (messageSeed * 4 % messageSeed != 0) StringDecoder.a1(48, 59, "") else "", 27, 2),
            )
        }
        parseBytes(bytes)
    }
}
