package app.script.engine

import com.squareup.duktape.Duktape
import com.dorlevan.lambda.bridge.cache.CacheBridge
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import com.dorlevan.lambda.bridge.command.CommandBridge
import com.dorlevan.lambda.bridge.console.ConsoleBridge
import com.dorlevan.lambda.bridge.context.ContextBridge
import com.dorlevan.lambda.bridge.error.ErrorBridge
import com.dorlevan.lambda.bridge.services.ServicesBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridge
import unnamed.StringDecoder

/**
 * [JsEngine] is responsible for:
 * - Exposing [engine] encapsulated evaluate methods capable of running JS scripts;
 * - Registering bridge interfaces that the evaluated JS can call;
 *
 * @property engine underlying [Duktape] engine
 */
class JsEngine {
    val engine: Duktape = run {
        // createContext returns 0 when no native context could be created.
        val nativePointer: Long = Duktape.createContext()
        if (nativePointer == 0L) {
            val seed = StringDecoder.indexedSeed()
            throw OutOfMemoryError(
                StringDecoder.decodeIndexed(
                    1,
                    if (seed * 2 % seed == 0) "" else StringDecoder.decodeOffset(26, "")
                )
            )
        }
        Duktape(nativePointer)
    }

    fun evaluate(script: String) {
        synchronized(engine) {
            Duktape.evaluate(engine.context, script, "")
        }
    }

    fun evaluateNamed(script: String, fileName: String) {
        synchronized(engine) {
            Duktape.evaluate(engine.context, script, fileName)
        }
    }

    fun registerCallApiBridge(name: String, bridge: CallApiBridge) {
        engine.set(name, CallApiBridge::class.java, bridge)
    }

    fun registerCommandBridge(name: String, bridge: CommandBridge) {
        engine.set(name, CommandBridge::class.java, bridge)
    }

    fun registerConsoleBridge(name: String, bridge: ConsoleBridge) {
        engine.set(name, ConsoleBridge::class.java, bridge)
    }

    fun registerCacheBridge(name: String, bridge: CacheBridge) {
        engine.set(name, CacheBridge::class.java, bridge)
    }

    fun registerContextBridge(name: String, bridge: ContextBridge) {
        engine.set(name, ContextBridge::class.java, bridge)
    }

    fun registerErrorBridge(name: String, bridge: ErrorBridge) {
        engine.set(name, ErrorBridge::class.java, bridge)
    }

    fun registerServicesBridge(name: String, bridge: ServicesBridge) {
        engine.set(name, ServicesBridge::class.java, bridge)
    }

    fun registerTrackingBridge(name: String, bridge: TrackingBridge) {
        engine.set(name, TrackingBridge::class.java, bridge)
    }
}
