/*
 * Bundles mutable animation settings: duration and counts default to zero, the four float values
 * to -1, and reverse to false.
 */
package app.motion.params

import app.layout.absolute.PositionedComponent.PositionType

/**
 * The interpolator field takes the layout PositionType enum, starting at DEFAULT.
 */
data class Animation2(
    var duration: Int = 0,
    var fromValue: Float = -1f,
    var toValue: Float = -1f,
    var speed:Float = -1f,
    var friction:Float = -1f,
    var repeatCount:Int = 0,
    var frameCount:Int = 0,
    var interpolator: PositionType = PositionType.DEFAULT,
    var reverse: Boolean = false
)
