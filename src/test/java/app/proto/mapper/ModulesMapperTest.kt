package app.proto.mapper

import app.modules.CategoryProto
import app.modules.Module
import app.modules.ModuleList
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import config.model.Catalog
import config.model.Category
import config.model.Record
import config.model.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * ModuleList's and Module's wire schemas are hidden strings (empty here), so their builders cannot build and their bytes
 * cannot be parsed; the categories and items have their schemas and parse.
 */
class ModulesMapperTest {

    // Composed as the config loader composes it.
    private val mapper = ModulesMapper(ModuleMapper(CategoryMapper(ItemMapper())))

    private fun message(write: CodedOutputStream.() -> Unit): ByteArray {
        val out = ByteString.newOutput()
        CodedOutputStream.newInstance(out).apply { write(); flush() }
        return out.toByteString().toByteArray()
    }

    @Test
    fun mapsAModuleListAsFarAsItsHiddenSchemaLets() {
        val item = message { writeString(1, "h1"); writeString(2, "i1"); writeString(3, "Item"); writeString(4, "g"); writeString(5, "t") }
        val categoryBytes = message { writeString(1, "main"); writeByteArray(2, item) }
        val listBytes = message { writeByteArray(1, message { writeString(1, "core"); writeByteArray(2, categoryBytes) }) }

        assertThrows(RuntimeException::class.java) { ModuleList.newBuilder().addModules(Module.newBuilder().setModule("core")) }
        assertThrows(RuntimeException::class.java) { mapper.parse(listBytes) }

        // The same list, held in the messages' fields: the mapper gives the module with its category and item.
        val module = Module().apply {
            module_ = "core"
            categories_ = categories_.mutableCopyWithCapacity(1).apply { add(CategoryProto.parseFrom(categoryBytes)) }
        }
        val list = ModuleList().apply { modules_ = modules_.mutableCopyWithCapacity(1).apply { add(module) } }
        val expected = Catalog(listOf(Section("core", listOf(Category("main", listOf(Record("h1", "i1", "Item", "g", "t")))))))
        assertEquals(expected, mapper.convert(list))
    }
}
