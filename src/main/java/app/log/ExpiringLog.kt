/*
 * Keeps log records and error records in two in-memory lists until a fixed expiry passes. Both
 * send and reportError call resetIfExpired first. After expiry, every call swaps in empty lists
 * and drops its own entry, so nothing is stored again. The enabled flag is only stored and read
 * through setActive and isConnected, and it does not gate recording. The getters hand out the live
 * lists.
 */
package app.log

import java.util.concurrent.ConcurrentMap
import unnamed.StringDecoder

/**
* [expiry] defaults to one minute from construction
**/
class ExpiringLog : app.log.Session {

    private var enabled: Boolean = false

    private var records: java.util.LinkedList<app.log.LogRecord> =
        java.util.LinkedList()
    private var errors: java.util.LinkedList<app.log.ErrorRecord> =
        java.util.LinkedList()

    /**
     * Set once at construction and never moved, so a log built at time t stops keeping entries at
     * t plus 60 seconds.
     */
    private var expiry: java.util.Calendar = java.util.Calendar.getInstance().apply {
        add(java.util.Calendar.SECOND, 60)
    }

    // Once the expiry has passed it clears both lists and returns true; before that it returns false
    private fun resetIfExpired(): Boolean {

        val current = java.util.Calendar.getInstance().time
        val limit = this.expiry.time

        return when (current.after(limit)) {
            true -> {
                // New lists are assigned rather than cleared, so a list taken earlier from
                // getHistory still holds its old entries.
                this.records = java.util.LinkedList()
                this.errors = java.util.LinkedList()
                true
            }
            false -> false
        }
    }

    override fun getPendingRequests(): java.util.LinkedList<app.log.ErrorRecord> {
        return this.errors
    }
    override fun isConnected(): Boolean {
        return this.enabled
    }
    override fun getHistory(): java.util.LinkedList<app.log.LogRecord> {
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

        // push inserts at the head, so the newest record comes first in the history.
        this.records.push(
            LogRecord(StringDecoder.decodeSeeded("", 35, 5) + tracer, extras, priority)
        )
    }

    override fun reportError(error: Throwable, cause: app.sdk.log.LogTag) {

        val times = this.resetIfExpired()

        if (times == true) {
            return
        }

        // The original throwable becomes the cause of the wrapper, whose message is a prefix
        // followed by error.message.
        this.errors.push(
            ErrorRecord(Throwable(StringDecoder.decodeMessage(25, 5, "") + error.message, error),
                cause)
        )
    }
}
