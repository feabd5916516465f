/*
 * Connects a services-bridge implementation to the shared engine wrapper. Each report evaluates a
 * tag computed at construction, then emits a fixed tag and payload.
 */
package app.binding

import app.script.engine.JsEngine
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServicesBridge

class ServicesBridgeAdapter(
    val sink: JsEngine,
    val impl: ServiceBridgeImplementation
) : BridgeBase<ServicesBridge>(sink, impl) {

    /**
     * Built once when the adapter is constructed and reused by every report.
     */
    val tag = unnamed.h.n1().let { seed -> unnamed.h.o1(if (seed * 5 % seed != 0) unnamed.h.D(5, "") else "", 2) }

    fun reportEvent() {
        // Sink is also the base engine, so this evaluation runs before emit's on the same engine.
        sink.evaluate(tag)
        emit(
            unnamed.h.X0().let { seed -> unnamed.h.Y0(5, if (seed * 4 % seed == 0) "" else unnamed.h.o1("", 84)) },
            unnamed.h.X0().let { seed -> unnamed.h.Y0(3, if (seed * 5 % seed != 0) unnamed.h.y0("", 49, 18) else "") }
        )
    }

}
