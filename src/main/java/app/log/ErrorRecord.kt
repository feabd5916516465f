/*
 * Pairs a throwable with its LogTag and gives the pair value equality. Two records match only when
 * their errors are equal and their tags are equal.
 */
package app.log

import unnamed.StringDecoder

class ErrorRecord(val error: Throwable, val level: app.sdk.log.LogTag) {
    override fun equals(another: Any?): Boolean {
        if (this === another) return true
        if (another !is app.log.ErrorRecord) return false
        if (this.error != another.error) return false
        if (this.level != another.level) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.error.hashCode()
        // Uses the usual multiply-by-31 mix, and both fields feed in, so equal records always hash
        // alike.
        result = 0x1f * result + this.level.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decodeRange("", 3, 5)}${this.error}${StringDecoder.decodeRange("", 1, 42)}${this.level})"
    }
}
