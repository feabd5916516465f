package app.log

import java.util.concurrent.ConcurrentMap

/**
* [expiry] defaults to one minute from construction
**/
class ExpiringLog : app.log.Session {

    private var enabled: Boolean = false

    private var records: java.util.LinkedList<app.log.LogRecord> =
        java.util.LinkedList()
    private var errors: java.util.LinkedList<app.log.ErrorRecord> =
        java.util.LinkedList()

    private var expiry: java.util.Calendar = java.util.Calendar.getInstance().apply {
        add(java.util.Calendar.SECOND, 60)
    }

    // Returns true once the expiry has passed; before that it clears both lists and returns false
    private fun resetIfExpired(): Boolean {

        val current = java.util.Calendar.getInstance().time
        val limit = this.expiry.time

        return when (current.after(limit)) {
            true -> true
            false -> {
                this.records = java.util.LinkedList()
                this.errors = java.util.LinkedList()
                false
            }
        }
    }

    override val pendingRequests: java.util.LinkedList<app.log.ErrorRecord>
        get() {
            return this.errors
        }
    override val isConnected: Boolean
        get() {
            return this.enabled
        }
    override val history: java.util.LinkedList<app.log.LogRecord>
        get() {
            return this.records
        }

    override fun setActive(flag: Boolean) {
        this.enabled = flag
    }

    override fun send(tracer: String, extras: ConcurrentMap<String, String>?, priority: app.sdk.log.LogLevel) {

        val times = this.resetIfExpired()

        if (times == true) {
            return
        }

        this.records.push(
            LogRecord(StringDecoder.decodeSeeded("", 35, 5) + tracer, extras, priority)
        )
    }

    override fun reportError(error: Throwable, cause: app.sdk.log.LogTag) {

        val times = this.resetIfExpired()

        if (times == true) {
            return
        }

        this.errors.push(
            ErrorRecord(Throwable(StringDecoder.decodeMessage(messageID = 25, msgID = 5, key = "") + error.message, error),
                cause)
        )
    }
}
