package config.loader

import app.cache.file.CacheException
import app.cache.file.EntryKey
import app.cache.file.Sink
import app.core.Source
import config.model.Catalog
import config.model.Category
import config.model.Record
import config.model.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The catalog's look-up name is a hidden string, so refresh asks its source for "". */
class ConfigLoaderTest {

    @Test
    fun refreshStoresAnEmptyLookupForEmptyBytesAndFailsWithoutBytes() {
        val asked = mutableListOf<String>()
        val sink = Sink()
        ConfigLoader(Source { name -> asked.add(name); ByteArray(0) }, sink).refresh()
        assertEquals(listOf(""), asked)
        assertEquals(emptyMap<String, Any>(), sink.lookup)

        assertThrows(CacheException::class.java) { ConfigLoader(Source { null }, Sink()).refresh() }
    }

    @Test
    fun lookupGroupsEntryKeysByLocaleAndCategoryInOrder() {
        val catalog = Catalog(listOf(Section("de", listOf(Category("main", listOf(
            Record("k1", "Label", "n", null, "l"), Record("k2", "Other"),
        ))))))
        val expected = mapOf("de" to mapOf("main" to listOf(
            EntryKey("k1", "Label", "n", null, "l"), EntryKey("k2", "Other", null, null, null),
        )))
        assertEquals(expected, ConfigLoader(Source { null }, Sink()).toLookup(catalog))
    }
}
