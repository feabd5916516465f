/*
 * Pairs a label and Date with a Long timestamp, the one field that can be reassigned, which also
 * changes equality and hash results.
 */
package app.stamp

import java.util.Date

data class Stamp(
    val label: String,
    val date: Date,
    var timestamp: Long,
)
