/*
 * Builds, once per instance, a fixed graph of converters, key builders and typed caches that share
 * a single context and resolver. Providers are nested converter trees assembled bottom-up. One
 * CacheManager is built from the context and resolver, and that same pair is handed to every
 * TypedCache and TypedListCache. Kotlin runs property initializers top to bottom, so each
 * provider, builder, context and resolver must be declared above any cache that receives it;
 * moving a cache above its dependency would pass it an uninitialized (null) reference.
 */
package app.cache.file

import app.proto.convert.ActionConverter
import app.proto.convert.AliasEntryMapper
import app.proto.convert.AliasesMapper
import app.proto.convert.AttributeMapper
import app.proto.convert.AttributeSetMapper
import app.proto.convert.BindingMapper
import app.proto.convert.BreakpointGroupConverter
import app.proto.convert.ComponentConverter
import app.proto.convert.ComponentConverter2
import app.proto.convert.ContainerMapper
import app.proto.convert.ElementMapper
import app.proto.convert.ElementMapper2
import app.proto.convert.ErrorChainConverter
import app.proto.convert.ErrorListMapper
import app.proto.convert.ErrorMapper
import app.proto.convert.EventMapper
import app.proto.convert.EventMapper2
import app.proto.convert.FileConverter
import app.proto.convert.FlowMapper
import app.proto.convert.FunctionConverter
import app.proto.convert.ModuleConverter
import app.proto.convert.ModuleMapper
import app.proto.convert.NodeMapper
import app.proto.convert.ParameterMapper
import app.proto.convert.ProcessConverter
import app.proto.convert.PropertyConverter
import app.proto.convert.ScreenConverter
import app.proto.convert.ScreenConverter2
import app.proto.convert.ScriptMapper
import app.proto.convert.SequenceMapper
import app.proto.convert.StepConverter
import app.proto.convert.StepMapper
import app.proto.convert.StyleMapper
import app.proto.convert.TagConverter
import app.proto.convert.TagMapper
import app.proto.convert.ThemeConverter
import app.proto.convert.TranslationMapper
import app.proto.convert.TypedValueConverter
import app.proto.convert.ValueMapper
import app.proto.convert.VersionMapper
import app.proto.convert.ViewMapper
import app.proto.convert.VisualAreaConverter
import app.cache.file.manager.CacheManager
import app.cache.store.core.builder.BodyBuilder
import app.cache.store.core.builder.CookieBuilder
import app.cache.store.core.builder.FileBuilder
import app.cache.store.core.builder.HeaderBuilder
import app.cache.store.core.builder.KeyBuilder
import app.cache.store.core.builder.PageBuilder
import app.cache.store.core.builder.ParamBuilder
import app.cache.store.core.builder.PathBuilder
import app.cache.store.core.builder.QueryBuilder
import app.cache.store.core.builder.RouteBuilder
import app.cache.store.core.builder.SessionBuilder
import app.cache.store.core.builder.TextBuilder
import app.cache.store.core.builder.TokenBuilder
import app.cache.store.core.builder.UrlBuilder
import app.cache.typed.CacheAccess
import app.cache.typed.TypedCache
import app.cache.typed.TypedListCache

/**
 * Of the constructor arguments, the shown initializers read only options.cacheContext.
 */
class ProviderRegistry(
    gallery: ScaledGallery,
    options: ProviderOptions,
) {
    /**
     * Shared by firstReader and firstWriter, so both caches hold this same converter tree rather
     * than separate copies.
     */
    val primaryProvider = ModuleConverter(
            VersionMapper(),
            ErrorListMapper(ErrorMapper()),
            AliasesMapper(AliasEntryMapper()),
            ContainerMapper(
                ParameterMapper(),
                EventMapper2(ValueMapper(), SequenceMapper()),
                ActionConverter(EventMapper())
            ),
            BreakpointGroupConverter(FileConverter()),
        )
    val secondaryProvider = ThemeConverter()
    val tertiaryProvider = ViewMapper(ComponentConverter(StyleMapper(AttributeMapper())))
    val fourthProvider = TypedValueConverter()
    val fifthProvider = ScreenConverter2(VisualAreaConverter())
    /**
     * This one instance backs both fifthReader and eighthReader, so any state it keeps is seen by
     * both.
     */
    val sixthProvider = FlowMapper(
            StepMapper(
                FunctionConverter(TagMapper()),
                ErrorChainConverter(StepConverter())
            )
        )
    val seventhProvider = ElementMapper2(TagConverter(PropertyConverter()))
    /**
     * Two separate NodeMapper instances are created here, one inside ElementMapper and one passed
     * directly.
     */
    val eighthProvider = ScreenConverter(ElementMapper(NodeMapper()), NodeMapper())
    val ninthProvider = ModuleMapper()
    val tenthProvider = ComponentConverter2(BindingMapper(), ProcessConverter())
    val eleventhProvider = AttributeSetMapper()
    val twelfthProvider = TranslationMapper()
    val thirteenthProvider = ScriptMapper()
    /**
     * ResolverFactory gets a fresh default ResolverConfig, and the resulting Sink below is the
     * only resolver in the registry.
     */
    val resolverFactory = ResolverFactory(ResolverConfig())
    val resolver = Sink(resolverFactory)
    /**
     * The second argument is passed as null explicitly, and this one context is shared by
     * cacheManager and every cache below.
     */
    val context = ContextSource(options.cacheContext, null)
    /**
     * Needs context and resolver already initialized, which their declaration order above
     * guarantees.
     */
    val cacheManager = CacheManager(context, resolver)
    val keyBuilder = KeyBuilder()
    val pageBuilder = PageBuilder()
    val textBuilder = TextBuilder()
    val urlBuilder = UrlBuilder()
    val bodyBuilder = BodyBuilder()
    val headerBuilder = HeaderBuilder()
    val cookieBuilder = CookieBuilder()
    val sessionBuilder = SessionBuilder()
    val tokenBuilder = TokenBuilder()
    val routeBuilder = RouteBuilder()
    val queryBuilder = QueryBuilder()
    val pathBuilder = PathBuilder()
    val paramBuilder = ParamBuilder()
    val fileBuilder = FileBuilder()
    /**
     * Wraps the same cacheManager, so loads through it use the shared context and resolver.
     */
    val loader = CacheAccess(cacheManager)

    // Each cache pairs a builder with its converter, sharing the same source and sink
    val firstReader = TypedCache(keyBuilder, primaryProvider, context, resolver)
    /**
     * Same builder and provider as firstReader, so the list form and the single form key and
     * convert entries the same way.
     */
    val firstWriter = TypedListCache(keyBuilder, primaryProvider, context, resolver)
    val secondReader = TypedCache(pageBuilder, secondaryProvider, context, resolver)
    val thirdReader = TypedCache(textBuilder, tertiaryProvider, context, resolver)
    /**
     * The ordinal names do not track the pairing: this writer uses urlBuilder with fourthProvider,
     * while thirdReader uses textBuilder with tertiaryProvider, so go by the arguments, not the
     * names.
     */
    val thirdWriter = TypedListCache(urlBuilder, fourthProvider, context, resolver)
    val fourthReader = TypedCache(bodyBuilder, fifthProvider, context, resolver)
    val fifthReader = TypedCache(headerBuilder, sixthProvider, context, resolver)
    val sixthReader = TypedCache(cookieBuilder, seventhProvider, context, resolver)
    val seventhReader = TypedCache(sessionBuilder, eighthProvider, context, resolver)
    /**
     * Uses tokenBuilder but the same sixthProvider as fifthReader, so two key schemes feed one
     * converter.
     */
    val eighthReader = TypedCache(tokenBuilder, sixthProvider, context, resolver)
    val ninthReader = TypedCache(routeBuilder, ninthProvider, context, resolver)
    /**
     * Same routeBuilder and ninthProvider instances as ninthReader, giving the single and list
     * caches for routes matching keys.
     */
    val ninthWriter = TypedListCache(routeBuilder, ninthProvider, context, resolver)
    val tenthReader = TypedCache(queryBuilder, tenthProvider, context, resolver)
    val eleventhReader = TypedCache(pathBuilder, eleventhProvider, context, resolver)
    /**
     * Mirrors the pairing of eleventhReader, sharing both the pathBuilder and eleventhProvider
     * instances.
     */
    val eleventhWriter = TypedListCache(pathBuilder, eleventhProvider, context, resolver)
    val twelfthReader = TypedCache(paramBuilder, twelfthProvider, context, resolver)
    val thirteenthReader = TypedCache(fileBuilder, thirteenthProvider, context, resolver)
    /**
     * Last cache, paired with thirteenthReader through the same fileBuilder and thirteenthProvider
     * instances.
     */
    val thirteenthWriter = TypedListCache(fileBuilder, thirteenthProvider, context, resolver)
}
