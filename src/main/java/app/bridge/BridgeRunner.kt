/*
 * Runs a set of scripts inside a fresh JsEngine for one request and collects the outcome. Each
 * bridge pairs the shared engine with an implementation object and is registered under a name from
 * StringDecoder. The context bridge is built first because the call-api, cache and services
 * implementations receive it. After the request context is seeded and the startup calls have run,
 * the console bridge is added, the script entries and the encoded payload are evaluated, and the
 * context, command and error results are read into a BridgeInfo before the engine is closed.
 */
package app.bridge

import com.dorlevan.lambda.Context
import com.dorlevan.lambda.bridge.cache.CacheBridgeImplementation
import com.dorlevan.lambda.bridge.callapi.CallApiBridgeImplementation
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation

import app.binding.CacheBinding
import app.binding.CallApiBinding
import app.binding.CommandBinding
import app.binding.ConsoleBinding
import app.binding.ContextHandler
import app.binding.ErrorBridgeAdapter
import app.binding.ServicesBridgeAdapter
import app.binding.TrackingBridgeAdapter
import app.binding.model.BridgeInfo
import app.binding.model.IntRange
import app.event.Encoder
import app.event.EventMarker
import app.request.RequestHandler
import app.request.option.ErrorHandler
import app.request.option.RequestOptionA
import app.request.option.RequestOptionB
import app.request.option.RequestOptionC
import app.request.option.RequestOptionD
import app.request.option.RequestOptionF
import app.request.option.RequestOptionG
import app.script.engine.JsEngine

import unnamed.StringDecoder

/**
 * Holds only collaborators and flags; every handle call creates its own engine, so no engine state
 * carries over between calls.
 */
class BridgeRunner(
    private val config: EventMarker,
    private val contextProvider: RequestOptionD,
    private val apiCaller: RequestOptionB,
    private val consoleConfig: RequestOptionC?,
    private val cacheStore: RequestOptionA,
    private val serviceLocator: RequestOptionF,
    private val trackingSink: RequestOptionG,
    private val errorHandler: ErrorHandler,
    private val settings: AppMarker,
    private val logger: IntRange,
    private val debug: Boolean,
    private val retryLimit: Int
) : RequestHandler {

    /**
     * The order of steps matters: registration, then context seeding, then startup calls, then
     * script evaluation, then result reads, then close.
     */
    override fun handle(context: Context, script: Map<String, String>, payload: String): BridgeInfo {
        if (config == null) throw NullPointerException()

        // region engine
        val engine = JsEngine()
        // endregion

        // region configure context bridge
        val contextBridge = ContextHandler(
            engine,
            settings,
            logger,
            ContextBridgeImplementation(
                settings,
                contextProvider
            )
        )

        // Other implementations below take contextBridge itself, so it must exist and be
        // registered before them.
        contextBridge.engine.registerContextBridge(StringDecoder.reveal("", 2), contextBridge.implementation)
        // endregion

        // region configure call api bridge
        val callApiBridge = CallApiBinding(
            engine,
            CallApiBridgeImplementation(
                contextBridge,
                apiCaller
            )
        )

        // Registers the call-api implementation, which reaches the request context through
        // contextBridge and sends calls through apiCaller.
        callApiBridge.engine.registerCallApiBridge(StringDecoder.decode(25, 3, ""), callApiBridge.implementation)

        // endregion

        // region configure command bridge
        val commandBridge = CommandBinding(
            engine,
            CommandBridgeImplementation()
        )
        // The command implementation has no injected dependency; its next value is read after the
        // scripts run.
        commandBridge.engine.registerCommandBridge(StringDecoder.restore(2, ""), commandBridge.implementation)

        // endregion

        // region configure cache bridge
        val cacheBridge = CacheBinding(
            engine,
            CacheBridgeImplementation(
                contextBridge,
                cacheStore
            )
        )

        // Cache access goes through cacheStore and reads the request context through
        // contextBridge.
        cacheBridge.engine.registerCacheBridge(StringDecoder.restore(3, ""), cacheBridge.implementation)
        // endregion

        // region configure services bridge
        val servicesBridge = ServicesBridgeAdapter(
            engine,
            ServiceBridgeImplementation(
                contextBridge,
                serviceLocator
            )
        )

        // Service lookups go through serviceLocator, again with access to contextBridge.
        servicesBridge.engine.registerServicesBridge(StringDecoder.unmask("", 3), servicesBridge.implementation)


        // endregion

        // region configure tracking bridge
        val trackingBridge = TrackingBridgeAdapter(
            engine,
            TrackingBridgeImplementation(trackingSink)
        )


        // Tracking needs no context and writes only to trackingSink.
        trackingBridge.engine.registerTrackingBridge(StringDecoder.restore(2, ""), trackingBridge.implementation)

        // endregion

        // region configure error bridge
        val errorBridge = ErrorBridgeAdapter(
            engine,
            ErrorBridgeImplementation(errorHandler)
        )

        // The error implementation forwards to errorHandler and exposes an exception value read
        // near the end.
        errorBridge.engine.registerErrorBridge(StringDecoder.unmask("", 3), errorBridge.implementation)


        // endregion

        // setup initial context
        contextBridge.dispatchResponse(
            mapOf(ContextHandler.contextKey to context)
        )

        // execution start
        callApiBridge.execute()

        // These startup calls run after the context map has been dispatched, so any bridge reading
        // contextBridge already sees the request context.
        commandBridge.execute()

        cacheBridge.execute()

        servicesBridge.reportEvent()

        trackingBridge.reportEvent()

        errorBridge.reportEvent()

        // setup console bridge
        val consoleBridge = ConsoleBinding(
            engine,
            ConsoleBridgeImplementation(consoleConfig, debug, settings)
        )
        // The console bridge is registered only after every other bridge has run its startup call;
        // consoleConfig may be null and is passed on unchanged, together with debug and settings.
        consoleBridge.engine.registerConsoleBridge(StringDecoder.reveal("", 4), consoleBridge.implementation)
        consoleBridge.execute()

        // Scripts run in the map's own key order, each evaluated under its key as the name.
        for (key in script.keys) {
            // If the lookup returns null, error() throws IllegalStateException and no later script
            // runs.
            val code = script[key] ?: error(StringDecoder.unscramble("", 5, 7))
            engine.evaluateNamed(code, key)
        }



        // The payload is encoded with an Encoder configured by retryLimit and spliced between two
        // fixed fragments; trimIndent removes their common indentation before evaluation.
        val data = Encoder(retryLimit).encode(payload)
        engine.evaluate(
            (StringDecoder.unscramble("", 5, 82) + data + StringDecoder.unscramble("", 5, 17)).trimIndent()
        )
        // The context is read only after the payload script has run, so it reflects whatever the
        // scripts changed.
        val contextResult = contextBridge.buildContext()
        // A fixed snippet is evaluated first so that the command implementation's next value
        // reflects it.
        commandBridge.engine.evaluate(StringDecoder.restore(5, ""))
        val bridgeResult = commandBridge.implementation.next
        // Likewise, this snippet runs before the exception is read from the error implementation.
        errorBridge.engine.evaluate(StringDecoder.decode(14, 3, ""))
        val errorResult = errorBridge.implementation.exception
        val bridgeInfo = BridgeInfo(contextResult, bridgeResult, errorResult)

        // close scopes
        engine.engine.close()
        // The engine is already closed here; BridgeInfo holds only values read before closing.
        return bridgeInfo
    }
}
