/*
 * Keeps a script engine and an implementation object for subclasses, and builds script text to
 * hand to the engine. Each send joins fixed pieces from helper calls with the caller's values and
 * evaluates the whole string in a single engine call.
 */
package app.binding

import app.script.engine.JsEngine

// Wraps calls into the engine; the text pieces around the arguments are decoded at runtime.
abstract class BridgeBase<out B>(
    val engine: JsEngine,
    val implementation: B
) {

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun execute() {}

    open fun dispatchResponse(response: Map<String, Any?>) {}

    /**
     * Tag and payload go in verbatim with no escaping, so they must already be valid where they
     * land.
     */
    fun emit(tag: String, payload: String) {
        engine.evaluate(
            unnamed.h.C().let { seed -> unnamed.h.D(1, if (seed * 3 % seed != 0) unnamed.h.y0("", 100, 115) else "") } +
                tag +
                unnamed.h.C().let { seed -> unnamed.h.D(5, if (seed * 4 % seed == 0) "" else unnamed.h.y0("", 66, 63)) } +
                payload +
                unnamed.h.C().let { seed -> unnamed.h.D(4, if (seed * 4 % seed != 0) unnamed.h.Y0(102, "") else "") }
        )
    }

    /**
     * The text ends with the action followed by the callback id in parentheses.
     */
    fun emitCall(tag: String, action: String, callbackId: String) {
        engine.evaluate(
            unnamed.h.C().let { seed -> unnamed.h.D(4, if (seed * 5 % seed != 0) unnamed.h.m1(47, 82, "") else "") } +
                tag +
                unnamed.h.C().let { seed -> unnamed.h.D(1, if (seed * 4 % seed == 0) "" else unnamed.h.m1(53, 61, "")) } +
                action + '(' + callbackId + ')'
        )
    }

}
