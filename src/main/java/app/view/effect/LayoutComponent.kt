/*
 * Adapts a component's layout data to the PaddedPosition interface by storing each property in
 * fields of four objects: a Transform for margins, a Range for size percentages and fixed sizes,
 * an Animation2 for absolute position values and z-index, and Margins for measured paddings. Raw
 * margin inputs become pixel margins only when computeMargins runs, so it must follow setMargins
 * or setFixedMargins before measured margins are read. It also keeps the on-load and on-call
 * effect names and a flag recording whether the on-load effect has run.
 */
package app.view.effect

import app.core2.DimensionUtil
import app.layout.absolute.PaddedPosition
import app.layout.absolute.PositionedComponent
import app.layout.spacing.Metrics
import app.motion.params.Animation2
import app.motion.params.Margins
import app.motion.params.Range
import app.motion.params.Transform

class LayoutComponent(val margins: Transform, val sizes:Range, val positions: Animation2, val paddings: Margins) : PaddedPosition {

    /**
     * Effect names set together by setEffects; null means none is configured.
     */
    private var onLoadEffect: String? = null
    private var onCallEffect: String? = null

    override fun getOnLoadEffect(): String? = onLoadEffect
    override fun getOnCallEffect(): String? = onCallEffect

    /**
     * Invisible metrics are ignored, leaving the previous paddings in place.
     */
    fun copyFrom(other:Metrics) {
        if (!other.visible) {
            return
        }
        paddings.top = other.bottom
        paddings.left = other.top
        paddings.right = other.left
        paddings.bottom = other.right
    }

    /**
     * For each side, a fixed value of -1 acts as a marker to convert the stored offset through
     * DimensionUtil.toPixels; any other fixed value is rounded by adding 0.5 and truncating, e.g.
     * 3.6 becomes 4 and 3.4 becomes 3, while -2.7 becomes -2 because toInt truncates toward zero.
     */
    override fun computeMargins() {
        //set margins in pixels
        margins.left = if (margins.alpha == -1f)
            DimensionUtil.toPixels(
                margins.offsetX
            ) else (margins.alpha + 0.5f).toInt()
        margins.top = if (margins.width == -1f)
            DimensionUtil.toPixels(
                margins.scale
            ) else (margins.width + 0.5f).toInt()
        margins.right = if (margins.height == -1f)
            DimensionUtil.toPixels(
                margins.offsetY
            ) else (margins.height + 0.5f).toInt()
        margins.bottom = if (margins.depth == -1f)
            DimensionUtil.toPixels(
                margins.rotation
            ) else (margins.depth + 0.5f).toInt()

    }

    /**
     * Only stores the values; computeMargins reads them, so measured margins stay stale until it
     * runs.
     */
    override fun setFixedMargins(
        transformHeight: Float,
        transformWidth: Float,
        transformDepth: Float,
        transformDuration: Float,
    ) {
        margins.alpha = transformHeight
        margins.height = transformWidth
        margins.width = transformDepth
        margins.depth = transformDuration
    }

    override fun setComponentVerticalAlignment(vAlign: String?) {
    }

    override fun setComponentInnerAlignment(hAlign: String?) {
    }

    /**
     * Stores the values used when the matching fixed margin is -1; they become pixels only inside
     * computeMargins.
     */
    override fun setMargins(
        offsetX: Float,
        offsetY: Float,
        scale: Float,
        rotation: Float,
    ) {
        margins.offsetX = offsetX
        margins.offsetY = offsetY
        margins.scale = scale
        margins.rotation = rotation
    }

    override fun getWidthPercentage():Float = this.sizes.minValue
    override fun setWidthPercentage(value: Float) {this.sizes.minValue = value}

    override fun getHeightPercentage():Float = this.sizes.maxValue
    override fun setHeightPercentage(value: Float) {this.sizes.maxValue = value}

    override fun getFixedHeight():Int = this.sizes.end
    override fun setFixedHeight(value: Int) {this.sizes.end = value}

    override fun getFixedWidth():Int = this.sizes.start
    override fun setFixedWidth(value: Int) {this.sizes.start = value}

    override fun isContainsAbsolutePositionChildren():Boolean = this.positions.reverse
    override fun setContainsAbsolutePositionChildren(value: Boolean) {this.positions.reverse = value}

    override fun setComponentBackgroundColor(backgroundColor: Int?) {
    }

    /**
     * A null type keeps the previous interpolator instead of clearing it.
     */
    override fun setPosition(fromAlpha: Float, toAlpha: Float, componentSpeed: Float, componentFriction: Float,
                              animationDuration: Int, type: PositionedComponent.PositionType?,) {
        this.positions.fromValue = fromAlpha
        this.positions.toValue = toAlpha
        this.positions.speed = componentSpeed
        this.positions.friction = componentFriction
        this.positions.duration = animationDuration
        if(type != null)this.positions.interpolator = type
    }

    override fun setComponentBackgroundDrawable(backgroundDrawable: String?) {
    }

    override fun setEffects(onLoadEffect: String?, onCallEffect: String?) {
        this.onLoadEffect = onLoadEffect
        this.onCallEffect = onCallEffect
    }

    /**
     * Starts false and changes only through setOnLoadEffectExecuted, so a runner that sets it
     * after dispatching the on-load effect prevents repeat runs until it is reset.
     */
    private var onLoadEffectExecuted = false
    override fun isOnLoadEffectExecuted(): Boolean = onLoadEffectExecuted
    override fun setOnLoadEffectExecuted(value: Boolean) {onLoadEffectExecuted = value}
    fun setPadding(left: Float, top: Float, right: Float, bottom: Float) {
    }

    override fun getMeasuredTopPadding(): Int = paddings.right

    override fun getMeasuredLeftPadding(): Int = paddings.top

    override fun getMeasuredRightPadding(): Int = paddings.left

    override fun getMeasuredBottomPadding(): Int = paddings.bottom

    override fun getPositionType(): PositionedComponent.PositionType?
        = positions.interpolator

    /**
     * The z-index shares the duration field written by setPosition, so each setPosition call also
     * changes it.
     */
    override fun getzIndex(): Int
        = positions.duration

    override fun getMeasuredTopMargin(): Int
        = margins.right
    override fun getMeasuredLeftMargin(): Int
        = margins.left
    override fun getMeasuredRightMargin(): Int
        = margins.top
    override fun getMeasuredBottomMargin(): Int
        = margins.bottom

    override fun getAtopPercentage(): Float
        = positions.speed
    override fun getAleftPercentage(): Float
        = positions.fromValue
    override fun getAtopFixed(): Float
        = positions.friction
    override fun getAleftFixed(): Float
        = positions.toValue

    override fun getxPosition():Int
        = positions.repeatCount
    override fun setxPosition(value: Int) {positions.repeatCount = value}
    override fun getyPosition():Int
        = positions.frameCount
    override fun setyPosition(value: Int) {positions.frameCount = value}
}
