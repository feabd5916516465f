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

    override var onLoadEffect: String? = null
    override var onCallEffect: String? = null

    fun copyFrom(other:Metrics) {
        if (!other.visible) {
            return
        }
        paddings.top = other.bottom
        paddings.left = other.top
        paddings.right = other.left
        paddings.bottom = other.right
    }

    override fun measureMargins() {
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

    override fun setTransform(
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

    override fun setTransformOffsets(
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

    override var widthPercentage:Float
    get() = this.sizes.minValue
    set(value) {this.sizes.minValue = value}

    override var heightPercentage:Float
        get() = this.sizes.maxValue
        set(value) {this.sizes.maxValue = value}

    override var fixedHeight:Int
        get() = this.sizes.end
        set(value) {this.sizes.end = value}

    override var fixedWidth:Int
        get() = this.sizes.start
        set(value) {this.sizes.start = value}

    override var containsAbsolutePositionChildren:Boolean
        get() = this.positions.reverse
        set(value) {this.positions.reverse = value}

    override fun setComponentBackgroundColor(backgroundColor: Int?) {
    }

    override fun setAnimation(fromAlpha: Float, toAlpha: Float, componentSpeed: Float, componentFriction: Float,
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

    override var onLoadEffectExecuted = false
    override fun setPadding(left: Float, top: Float, right: Float, bottom: Float) {
    }

    override val measuredTopPadding: Int get() = paddings.right

    override val measuredLeftPadding: Int get() = paddings.top

    override val measuredRightPadding: Int get() = paddings.left

    override val measuredBottomPadding: Int get() = paddings.bottom

    override val positionType: PositionedComponent.PositionType?
        get() = positions.interpolator

    override val zIndex: Int
        get() = positions.duration

    override val measuredTopMargin: Int
        get() = margins.right
    override val measuredLeftMargin: Int
        get() = margins.left
    override val measuredRightMargin: Int
        get() = margins.top
    override val measuredBottomMargin: Int
        get() = margins.bottom

    override val atopPercentage: Float
        get() = positions.speed
    override val aleftPercentage: Float
        get() = positions.fromValue
    override val atopFixed: Float
        get() = positions.friction
    override val aleftFixed: Float
        get() = positions.toValue

    override var xPosition:Int
        get() = positions.repeatCount
        set(value) {positions.repeatCount = value}
    override var yPosition:Int
        get() = positions.frameCount
        set(value) {positions.frameCount = value}
}
