/*
 * Keeps one shared DebugConfigurationManager in the companion. The first getInstance call builds
 * it from the given source, and every later call returns that same object and ignores its
 * argument.
 */
package app.debug

import com.dorlevan.debug_interfaces.configuration.VTDebugConfigurationManager

import app.request2.ConfigSource

import unnamed.StringDecoder

class DebugConfigurationManager(configSource: ConfigSource) : VTDebugConfigurationManager {

    companion object {
        var instance: DebugConfigurationManager? = null

        fun getInstance(configSource: ConfigSource): DebugConfigurationManager {
            if (instance == null) {
                instance = DebugConfigurationManager(configSource)
            }
            return instance
                ?: throw NullPointerException(StringDecoder.m1(110, 4, ""))
        }
    }

}
