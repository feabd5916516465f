/*
 * Connects an error-bridge implementation to the shared engine wrapper. It computes one tag string
 * per instance, and on each report evaluates that tag and then emits a fixed tag and payload.
 */
package app.binding

import app.script.engine.JsEngine
import com.dorlevan.lambda.bridge.error.ErrorBridge
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation

class ErrorBridgeAdapter(
    val sink: JsEngine,
    val impl: ErrorBridgeImplementation
) : BridgeBase<ErrorBridge>(sink, impl) {

    val tag = unnamed.h.j1().let { seed -> unnamed.h.k1(if (seed * 3 % seed != 0) unnamed.h.n0(52, 33, "") else "", 3, 10) }

    fun reportEvent() {
        // Sink is the same engine passed to the base class, so both calls reach one engine in this
        // order.
        sink.evaluate(tag)
        emit(
            unnamed.h.m0().let { seed -> unnamed.h.n0(66, 5, if (seed * 2 % seed == 0) "" else unnamed.h.a1(79, 64, "")) },
            unnamed.h.m0().let { seed -> unnamed.h.n0(43, 4, if (seed * 5 % seed != 0) unnamed.h.D(54, "") else "") }
        )
    }

}
