/*
 * Sets the four padding edges of a Yoga node from ViewModel style strings and can convert
 * percentage paddings into fixed values. applyPadding runs applyPaddingEdge once per edge, each
 * time with a key produced by StringDecoder. resolvePercentPadding first runs applyPadding on the
 * node itself and then passes each edge through resolvePaddingPercent with a reference width. This
 * order means percentages are already stored on the node before they are resolved.
 */
package app.layout.style

import android.view.View
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import app.core2.DimensionUtil
import app.sdk.view.model.ViewModel
import app.style.parse.UnitValueParser
import unnamed.StringDecoder

object PaddingStyler {

    // Turns percentage paddings into absolute ones, measured against the parent's width.
    fun resolvePercentPadding(viewModel: ViewModel, yogaNode: YogaNode) {
        applyPadding(viewModel, yogaNode)
        // DimensionUtil.defaultWidth is used when the view has no parent; otherwise the parent's
        // current width replaces it, which is 0 if the parent has not been laid out yet.
        var size = DimensionUtil.defaultWidth
        (viewModel.view.parent as View?)?.let { size = it.width }
        resolvePaddingPercent(YogaEdge.TOP, yogaNode, size)
        resolvePaddingPercent(YogaEdge.LEFT, yogaNode, size)
        resolvePaddingPercent(YogaEdge.RIGHT, yogaNode, size)
        resolvePaddingPercent(YogaEdge.BOTTOM, yogaNode, size)
    }

    fun applyPadding(viewModel: ViewModel, yogaProps: YogaProps) {
        applyPaddingEdge(viewModel, yogaProps, StringDecoder.decode(19, 1, StringDecoder.seed().let { seed -> if (seed * 4 % seed != 0) StringDecoder.decodeScrambled(69, 38, "") else "" }), YogaEdge.TOP)
        applyPaddingEdge(viewModel, yogaProps, StringDecoder.decode(21, 3, StringDecoder.seed().let { seed -> if (seed * 2 % seed == 0) "" else StringDecoder.decodeScrambled(96, 111, "") }), YogaEdge.BOTTOM)
        applyPaddingEdge(viewModel, yogaProps, StringDecoder.decode(115, 4, StringDecoder.seed().let { seed -> if (seed * 2 % seed != 0) StringDecoder.decodeTextFirst("", 2, 99) else "" }), YogaEdge.LEFT)
        applyPaddingEdge(viewModel, yogaProps, StringDecoder.decode(51, 4, StringDecoder.seed().let { seed -> if (seed * 3 % seed != 0) StringDecoder.decodeTextFirst("", 108, 25) else "" }), YogaEdge.RIGHT)
    }

    fun applyPaddingEdge(viewModel: ViewModel, yogaProps: YogaProps, key: String, edge: YogaEdge) {
        val value = viewModel.getText2(key)
        // Unlike the width and position stylers, a missing value resets this edge to zero padding,
        // so each applyPadding call clears any edge without a style value.
        if (value == null || value.isEmpty()) {
            yogaProps.setPadding(edge, 0f)
            return
        }
        val uv = UnitValueParser.instance.parse(value)
        // ordinal 1: absolute value, 2: percentage
        when (uv.unit.ordinal) {
            1 -> yogaProps.setPadding(edge, uv.value)
            2 -> yogaProps.setPaddingPercent(edge, uv.value)
            else -> {}
        }
    }

    fun resolvePaddingPercent(edge: YogaEdge, yogaNode: YogaNode, size: Int) {
        val value = yogaNode.getPadding(edge)
        // Only positive percentages are converted; absolute, undefined or non-positive values keep
        // their current setting.
        if (value.unit != YogaUnit.PERCENT || value.value <= 0) return
        // Example: 10 percent against a parent width of 720 gives 10 * 720 / 100 + 0.5 = 72.5,
        // stored as an absolute padding.
        yogaNode.setPadding(edge, value.value * size / 100 + 0.5f)
    }
}
