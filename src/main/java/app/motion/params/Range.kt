/*
 * Holds integer start/end and float min/max bounds, all defaulting to -1.
 */
package app.motion.params

data class Range(
    var start: Int = -1,
    var end: Int = -1,
    var minValue: Float = -1f,
    var maxValue: Float = -1f
)
