/*
 * Turns the state held by a ContextBridgeImplementation into a Context object and exchanges it
 * with a JavaScript engine as Gson JSON. buildContext copies each field from the implementation
 * into a Context.Builder. dispatchResponse first evaluates a fixed script command. It then reads a
 * Context from the response map and serializes it. Finally it forwards the JSON, with both
 * eventLogger values appended, through emitCall. sendContext evaluates a script that ends with the
 * serialized context. The companion values are computed once and shared by every instance.
 */
package app.binding

import com.google.gson.Gson
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import app.bridge.AppMarker
import app.binding.model.IntRange
import app.script.engine.JsEngine
import unnamed.StringDecoder

class ContextHandler(
        private val scriptEngine: JsEngine,
        private val configHolder: AppMarker,
        private val eventLogger: IntRange,
        implementation: ContextBridgeImplementation
) : BridgeBase<ContextBridgeImplementation>(scriptEngine, implementation) {

    /**
     * Evaluates a decoded script before reading anything from the implementation, then returns a
     * fresh snapshot, so later changes to the implementation do not alter the returned Context.
     */
    fun buildContext(): Context {
        val seed = StringDecoder.nextKey()
        scriptEngine.evaluate(StringDecoder.decodeShifted(89, 3,
                if (seed * 3 % seed == 0) "" else StringDecoder.decodeIndexed(75, "")))

        val builder = Context.Builder()
        builder.setId(implementation.getId())
        builder.setModule(implementation.getModule())
        builder.setInstanceId(implementation.getInstanceId())
        builder.setType(implementation.getType())
        builder.setRegisters(implementation.getRegisters())
        builder.setArrays(implementation.getArrays())
        builder.setSelectedRowIndex(implementation.getSelectedRowIndex())
        // The modified-register and modified-array collections are assigned as builder properties
        // instead of through setters, but they belong to the same snapshot.
        builder.modifiedRegisters = implementation.getModifiedRegisters()
        builder.modifiedArrays = implementation.getModifiedArrays()

        return builder.build()
    }

    override fun dispatchResponse(response: Map<String, Any?>) {
        scriptEngine.evaluate(contextCallCommand)

        // The cast throws if the response has no entry under contextKey or if that entry is not a
        // Context.
        val context = response[contextKey] as Context
        val json = Gson().toJson(context)

        val targetSeed = StringDecoder.baseKey()
        val callTarget = StringDecoder.decode(
                if (targetSeed * 2 % targetSeed != 0) StringDecoder.decode("", 114) else "", 3)
        val nameSeed = StringDecoder.baseKey()
        val callName = StringDecoder.decode(
                if (nameSeed * 3 % nameSeed != 0) StringDecoder.decodeChars(73, "") else "", 2)
        // The payload is the JSON, then a decoded separator and eventLogger.first, then another
        // separator and eventLogger.second, in that order.
        val payload = StringBuilder().append(json)
        val firstSeparatorSeed = StringDecoder.baseKey()
        payload.append(StringDecoder.decode(
                if (firstSeparatorSeed * 4 % firstSeparatorSeed == 0) "" else StringDecoder.decodeShifted(30, 26, ""), 3))
                .append(eventLogger.first)
        val secondSeparatorSeed = StringDecoder.baseKey()

        emitCall(callTarget, callName, payload.append(StringDecoder.decode(
                if (secondSeparatorSeed * 2 % secondSeparatorSeed == 0) "" else StringDecoder.decode("", 58), 5))
                .append(eventLogger.second).toString())
    }

    companion object {
        /**
         * Both values are set in the init block below when the class is first loaded, before
         * dispatchResponse can use them.
         */
        val contextKey: String
        val contextCallCommand: String

        init {
            val keySeed = StringDecoder.nextKey()
            contextKey = StringDecoder.decodeShifted(47, 3,
                    if (keySeed * 2 % keySeed == 0) "" else StringDecoder.decodeWithKey("", 80))

            val commandSeed = StringDecoder.nextKey()
            contextCallCommand = StringDecoder.decodeShifted(84, 4,
                    if (commandSeed * 5 % commandSeed != 0) StringDecoder.decodeRange(74, 26, "") else "")
        }
    }

    fun sendContext(context: Context) {
        val json = Gson().toJson(context)

        val seed = StringDecoder.currentKey()
        // The evaluated text is a decoded prefix, then the JSON, then a closing parenthesis.
        scriptEngine.evaluate(StringDecoder.decodeOffset(26, 5,
                if (seed * 4 % seed != 0) StringDecoder.decode("", 64) else "") + json + ')')
    }
}
