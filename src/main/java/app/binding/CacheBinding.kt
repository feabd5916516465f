package app.binding

import app.script.engine.JsEngine
import com.dorlevan.lambda.bridge.cache.CacheBridge
import unnamed.StringDecoder

class CacheBinding(
    engine: JsEngine,
    bridge: CacheBridge
) : BridgeBase<CacheBridge>(engine, bridge) {
    val script: String = run {
        val seed = StringDecoder.rangeSeed()
        StringDecoder.decodeRange(
            9, 2,
            if (seed * 2 % seed != 0) StringDecoder.decodeIndexed(106, "") else ""
        )
    }

    override fun execute() {
        engine.evaluate(script)

        val labelSeed = StringDecoder.rangeSeed()
        val label = StringDecoder.decodeRange(
            43, 4,
            if (labelSeed * 5 % labelSeed == 0) "" else StringDecoder.decodeSpan(96, 64, "")
        )
        val valueSeed = StringDecoder.rangeSeed()
        emit(
            label,
            StringDecoder.decodeRange(
                18, 2,
                if (valueSeed * 2 % valueSeed == 0) "" else StringDecoder.decodeWindow(117, 8, "")
            )
        )
    }
}
