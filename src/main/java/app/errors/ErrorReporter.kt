package app.errors

import app.sdk.SdkConfig
import app.sdk.log.LogTag

object ErrorReporter : ErrorHandler {

    override fun report(
        error: Throwable?,
        level: ErrorHandler.ErrorLevel
    ) {
        if (error != null) {
            val sink = SdkConfig.sink
            sink.writeError(error, LogTag.fromName(level.name))
        }
    }

}
