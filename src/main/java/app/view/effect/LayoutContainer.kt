package app.view.effect

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import app.border.LayoutHelper
import app.core2.HostActivity
import app.layout.absolute.PaddedPosition
import app.layout.spacing.SpacingResolver
import app.view.background.BackgroundSetter
import com.facebook.yoga.YogaNode
import kotlin.math.roundToInt

/**
 * The view of a LayoutView: its children sit where its flexbox node tree lays them out. Its placement
 * values are kept by the styles it is given, its background by the background image component.
 */
class LayoutContainer(
    val page: HostActivity,
    val styles: LayoutComponent,
    val background: BackgroundImageComponent,
    val effectRunner: OnLoadEffectRunner,
    val layoutHelper: LayoutHelper,
    val spacingResolver: SpacingResolver,
) : ViewGroup(page), EffectView, PaddedPosition by styles, BackgroundSetter by background {

    /** The node of each child view, in the tree of [flexNode]. */
    val childNodes = HashMap<View, YogaNode>()

    var flexNode: YogaNode? = null
        private set

    init {
        setWillNotDraw(false)
    }

    fun setFlexNode(node: YogaNode) {
        flexNode = node
        node.data = this
    }

    /** Adds the child view and its node at the index (null: at the end). */
    fun addChildView(view: View?, index: Int?, node: YogaNode) {
        view!!
        val at = index ?: childCount
        addView(view, at)
        flexNode!!.addChildAt(node, at)
        childNodes[view] = node
    }

    override fun setPaddingValues(left: Float, top: Float, right: Float, bottom: Float) =
        styles.setPadding(left, top, right, bottom)

    override fun refresh() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val node = flexNode ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        node.calculateLayout(available(widthMeasureSpec), available(heightMeasureSpec))
        for ((view, child) in childNodes) {
            view.measure(
                MeasureSpec.makeMeasureSpec(child.layoutWidth.roundToInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(child.layoutHeight.roundToInt(), MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(node.layoutWidth.roundToInt(), node.layoutHeight.roundToInt())
    }

    private fun available(measureSpec: Int): Float =
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED) Float.NaN
        else MeasureSpec.getSize(measureSpec).toFloat()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for ((view, child) in childNodes) {
            val x = child.layoutX.roundToInt()
            val y = child.layoutY.roundToInt()
            view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
        }
        effectRunner.runOnLoadEffect(this)
    }

    override fun onDraw(canvas: Canvas) {
        background.loadBitmap(width, height)
        background.draw(canvas, layoutHelper, width.toFloat(), height.toFloat())
    }
}
