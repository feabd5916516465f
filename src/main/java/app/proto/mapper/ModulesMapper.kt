/*
 * Outermost step of the mapping chain: takes a ModuleList, decoded or as protobuf bytes, and wraps
 * its modules, each converted in order by the injected module converter, into a Catalog.
 */
package app.proto.mapper

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.modules.Module
import app.modules.ModuleList
import config.model.Catalog
import config.model.Section

class ModulesMapper(
    private val moduleMapper: ModelConverter<Section, Module>
) : MessageParser<Catalog>,
    ModelConverter<Catalog, ModuleList> {

    override fun convert(source: ModuleList): Catalog {
        return Catalog(source.modulesList.map(moduleMapper::convert))
    }

    override fun parse(input: ByteArray): Catalog = convert(ModuleList.parseFrom(input))
}
