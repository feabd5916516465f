/*
 * Connects a tracking-bridge implementation to the shared engine wrapper. It evaluates a tag fixed
 * at construction, then emits a constant tag and payload, making two engine calls per report.
 */
package app.binding

import app.script.engine.JsEngine
import com.dorlevan.lambda.bridge.tracking.TrackingBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation

class TrackingBridgeAdapter(
    val sink: JsEngine,
    val impl: TrackingBridgeImplementation
) : BridgeBase<TrackingBridge>(sink, impl) {

    /**
     * Computed once per instance, not on each report.
     */
    val tag = unnamed.h.s1().let { seed -> unnamed.h.t1(if (seed * 4 % seed == 0) "" else unnamed.h.m1(32, 93, ""), 5, 25) }

    fun reportEvent() {
        // Sink and the base engine are one object, so both evaluations reach one engine.
        sink.evaluate(tag)
        emit(
            unnamed.h.C().let { seed -> unnamed.h.D(5, if (seed * 2 % seed == 0) "" else unnamed.h.t1("", 34, 93)) },
            unnamed.h.C().let { seed -> unnamed.h.D(5, if (seed * 2 % seed == 0) "" else unnamed.h.D(68, "")) }
        )
    }

}
