package app.binding

import app.script.engine.JsEngine
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import unnamed.StringDecoder

class CallApiBinding(
    engine: JsEngine,
    bridge: CallApiBridge
) : BridgeBase<CallApiBridge>(engine, bridge) {
    val script: String = run {
        val seed = StringDecoder.blockSeed()
        StringDecoder.decodeBlock(
            if (seed * 5 % seed != 0) StringDecoder.decodeMask("", 23) else "",
            1, 37
        )
    }

    override fun execute() {
        engine.evaluate(script)

        val labelSeed = StringDecoder.segmentSeed()
        val label = StringDecoder.decodeSegment(
            if (labelSeed * 4 % labelSeed != 0) StringDecoder.decodeBlock("", 38, 77) else "",
            10, 5
        )
        val valueSeed = StringDecoder.segmentSeed()
        emit(
            label,
            StringDecoder.decodeSegment(
                if (valueSeed * 2 % valueSeed == 0) "" else StringDecoder.decodeSegment("", 55, 4),
                89, 4
            )
        )
    }
}
