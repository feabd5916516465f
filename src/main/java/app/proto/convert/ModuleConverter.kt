/*
 * Builds a RequestSpec from a ModuleProto2, given either as a decoded message or as bytes through
 * parse. Scalar fields and the properties map pass straight through. Each SDK entry is converted
 * in order, and four optional sub-messages go to their own injected converters.
 */
package app.proto.convert

import app.cache.file.proto.AliasesProto
import app.cache.file.proto.BreakpointGroupProto
import app.cache.file.proto.ErrorBranchProto
import app.cache.file.proto.ModuleProto2
import app.cache.file.proto.SdkProto
import app.cache.file.proto.TrackingMetadataProto
import app.core.MessageParser
import app.model.Chapter
import app.model.Document2
import app.model.Group2
import app.model.NamedCount
import app.model.RequestSpec
import app.model.Section
import app.data.converter.ModelConverter

class ModuleConverter(
    @JvmField val sdkConverter: ModelConverter<NamedCount, SdkProto>,
    @JvmField val errorBranchConverter: ModelConverter<Group2, ErrorBranchProto>,
    @JvmField val aliasesConverter: ModelConverter<Chapter, AliasesProto>,
    @JvmField val trackingMetadataConverter: ModelConverter<Document2, TrackingMetadataProto>,
    @JvmField val breakpointsConverter: ModelConverter<Section, BreakpointGroupProto>
) : MessageParser<RequestSpec>, ModelConverter<RequestSpec, ModuleProto2> {
    /**
     * The arguments are positional, so their order must match the RequestSpec constructor.
     * Swapping two arguments of the same type would still compile but mix up the values.
     */
    override fun convert(proto: ModuleProto2): RequestSpec = RequestSpec(
        proto.name,
        proto.version,
        proto.isMainModule,
        proto.institutionCode,
        proto.applicationTheme,
        proto.startView,
        proto.pushStartView,
        proto.propertiesMap,
        proto.sdksList.map(sdkConverter::convert),
        if (proto.hasErrorBranch()) errorBranchConverter.convert(proto.errorBranch) else null,
        if (proto.hasAliases()) aliasesConverter.convert(proto.aliases) else null,
        if (proto.hasTrackingMetadata()) trackingMetadataConverter.convert(proto.trackingMetadata) else null,
        if (proto.hasBreakpoints()) breakpointsConverter.convert(proto.breakpoints) else null
    )

    override fun parse(bytes: ByteArray): RequestSpec {
        val proto = ModuleProto2.parseFrom(bytes)
        return convert(proto)
    }
}
