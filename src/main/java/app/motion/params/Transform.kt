/*
 * Holds mutable transform values: alpha and the three size fields default to -1, while offsets,
 * scale, rotation and edges default to zero.
 */
package app.motion.params

data class Transform(
    var alpha: Float = -1f,
    var width: Float = -1f,
    var height: Float = -1f,
    var depth: Float = -1f,
    var offsetX: Float = 0f,
    var offsetY: Float = 0f,
    var scale: Float = 0f,
    var rotation: Float = 0f,
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0
)
