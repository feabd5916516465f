/*
 * Holds four integer edges plus scale and pivot floats, all defaulting to zero.
 */
package app.motion.params

data class Margins (
    var left:Int = 0,
    var top:Int = 0,
    var right:Int = 0,
    var bottom:Int = 0,
    var scaleX:Float = 0f,
    var scaleY:Float = 0f,
    var pivotX:Float = 0f,
    var pivotY:Float = 0f
)
