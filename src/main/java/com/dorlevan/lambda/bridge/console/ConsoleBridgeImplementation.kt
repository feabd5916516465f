package com.dorlevan.lambda.bridge.console

import app.bridge.AppMarker
import app.logging2.LogDispatcher
import app.request.option.RequestOptionC
import app.sdk.log.LogLevel

/** A script's console: its messages go to the app's log; snapshots of its context are logged only in debug runs. */
class ConsoleBridgeImplementation(val consoleConfig: RequestOptionC?, val debug: Boolean, val settings: AppMarker) : ConsoleBridge {
    override fun log(message: String, contextJSON: String) {
        LogDispatcher.instance.log(message, null, LogLevel.DEBUG)
    }

    override fun saveContextSnapshot(snapshotId: String, contextJSON: String) {
        if (debug) {
            LogDispatcher.instance.log(snapshotId + contextJSON, null, LogLevel.DEBUG)
        }
    }
}
