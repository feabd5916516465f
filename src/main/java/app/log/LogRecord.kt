/*
 * Holds one log entry: a tag, an optional concurrent map of extras and a level. Entries are
 * compared field by field, so two entries with the same tag, extras and level are equal.
 */
package app.log

import unnamed.StringDecoder

import java.util.concurrent.ConcurrentMap

class LogRecord(val tag: String, val context: ConcurrentMap<String, String>?, val level: app.sdk.log.LogLevel) {
    override fun equals(another: Any?): Boolean {
        if (this === another) return true
        if (another !is app.log.LogRecord) return false
        if (this.tag != another.tag) return false
        if (this.context != another.context) return false
        if (this.level != another.level) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.tag.hashCode()
        // A null context adds 0, the same as an empty map's hash, so the two hash alike while
        // equals still tells them apart.
        result = 0x1f * result + (this.context?.hashCode() ?: 0x0)
        result = 0x1f * result + this.level.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decode("", 3)}${this.tag}${StringDecoder.decode("", 5)}${this.context}" +
                "${StringDecoder.decode("", 4)}${this.level})"
    }
}
