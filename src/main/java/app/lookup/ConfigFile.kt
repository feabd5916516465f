package app.lookup

import java.io.File
import java.io.IOException

import app.model.Chapter
import app.model.Document
import app.model.Header
import app.model.Identity
import app.model.Manifest
import app.model.Metadata
import app.model.Record3
import app.model.RequestSpec
import app.model.Settings2
import app.model.TextRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The configuration file: one JSON object holding a configuration's name, properties, parameters,
 * views, layouts, processes, languages with their translations, aliases, resources and fonts.
 */
@Serializable
class ConfigFile(
    @JvmField val name: String = "",
    @JvmField val properties: Map<String, String> = emptyMap(),
    @JvmField val parameters: List<Header> = emptyList(),
    @JvmField val views: List<Document> = emptyList(),
    @JvmField val layouts: List<Manifest> = emptyList(),
    @JvmField val processes: List<Record3> = emptyList(),
    @JvmField val languages: List<Settings2> = emptyList(),
    @JvmField val translations: List<Metadata> = emptyList(),
    @SerialName("aliases") @JvmField val chapter: Chapter? = null,
    @JvmField val resources: List<TextRecord> = emptyList(),
    @JvmField val fonts: RequestSpec = RequestSpec(),
    @JvmField val lambdas: List<Identity> = emptyList(),
) {
    companion object {
        // Sections that other parts read are let through.
        private val format = Json { ignoreUnknownKeys = true }

        @JvmStatic
        @Throws(IOException::class)
        fun read(file: File): ConfigFile = format.decodeFromString(serializer(), file.readText())
    }
}
