/*
 * Declares a contract for filling content from a string and looking up a string constant by name.
 */
package com.dorlevan.lambda.bridge.context

public interface ContextBridge {
    public fun fillContent(contentJSON: String)
    public fun getConstant(name: String): String
}
