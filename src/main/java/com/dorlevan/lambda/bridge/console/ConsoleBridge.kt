/*
 * Declares a contract for logging a message and saving a snapshot, each with a context string.
 */
package com.dorlevan.lambda.bridge.console

public interface ConsoleBridge {
    public fun log(message: String, contextJSON: String)
    public fun saveContextSnapshot(snapshotId: String, contextJSON: String)
}
