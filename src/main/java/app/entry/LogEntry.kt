/*
 * Records a log entry's sequence number, title and creation Date; the empty companion object lets
 * other code add companion extension functions.
 */
package app.entry

import java.util.Date

data class LogEntry(
    val sequence: Long,
    val title: String,
    val created: Date,
) {
    companion object
}
