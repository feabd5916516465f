/*
 * Forwards every configuration object it receives straight to ScriptBridge.register.
 */
package app.listen

import app.sdk.config.ConfigCalculator
import app.bridge2.ScriptBridge

object DefaultProvider: EventListener {

    override fun onReceive(config: ConfigCalculator) {
        ScriptBridge.register(config)
    }
}
