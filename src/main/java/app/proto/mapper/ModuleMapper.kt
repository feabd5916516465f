/*
 * Builds a Section from a Module message or its protobuf bytes, passing each category through the
 * injected converter and keeping their order.
 */
package app.proto.mapper

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.modules.CategoryProto
import app.modules.Module
import config.model.Category
import config.model.Section

class ModuleMapper(
    private val categoryMapper: ModelConverter<Category, CategoryProto>
) : MessageParser<Section>,
    ModelConverter<Section, Module> {

    override fun convert(source: Module): Section {
        return Section(source.module, source.categoriesList.map(categoryMapper::convert))
    }

    override fun parse(input: ByteArray): Section = convert(Module.parseFrom(input))
}
