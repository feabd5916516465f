package app.binding

import app.script.engine.JsEngine
import com.dorlevan.lambda.bridge.console.ConsoleBridge
import unnamed.StringDecoder

class ConsoleBinding(
    engine: JsEngine,
    bridge: ConsoleBridge
) : BridgeBase<ConsoleBridge>(engine, bridge) {
    val script: String = run {
        val seed = StringDecoder.maskSeed()
        StringDecoder.decodeMask(
            if (seed * 5 % seed == 0) "" else StringDecoder.decodeRange(39, 16, ""),
            3
        )
    }

    override fun execute() {
        engine.evaluate(script)

        val labelSeed = StringDecoder.offsetSeed()
        val label = StringDecoder.decodeOffset(
            4,
            if (labelSeed * 4 % labelSeed == 0) "" else StringDecoder.decodeMask("", 90)
        )
        val valueSeed = StringDecoder.offsetSeed()
        emit(
            label,
            StringDecoder.decodeOffset(
                4,
                if (valueSeed * 3 % valueSeed != 0) StringDecoder.decodeSpan(18, 83, "") else ""
            )
        )
    }
}
