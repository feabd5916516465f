package app.binding

import app.script.engine.JsEngine
import com.dorlevan.lambda.bridge.command.CommandBridge
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import unnamed.StringDecoder

class CommandBinding(
    engine: JsEngine,
    bridge: CommandBridgeImplementation
) : BridgeBase<CommandBridge>(engine, bridge) {
    val script: String = run {
        val seed = StringDecoder.windowSeed()
        StringDecoder.decodeWindow(
            34, 1,
            if (seed * 4 % seed != 0) StringDecoder.decodeSlice("", 56, 58) else ""
        )
    }

    override fun execute() {
        engine.evaluate(script)

        val labelSeed = StringDecoder.spanSeed()
        val label = StringDecoder.decodeSpan(
            40, 4,
            if (labelSeed * 3 % labelSeed == 0) "" else StringDecoder.decodeIndexed(88, "")
        )
        val valueSeed = StringDecoder.spanSeed()
        emit(
            label,
            StringDecoder.decodeSpan(
                64, 4,
                if (valueSeed * 3 % valueSeed != 0) StringDecoder.decodeIndexed(97, "") else ""
            )
        )
    }
}
