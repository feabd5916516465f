/*
 * Turns four string spacing values into a Metrics record. Each value is scaled against a reference
 * width, then a LayoutHelper's bounds are added when it has a renderer, and total width, height
 * and visibility are derived from the sums. The font fields are not read by resolve.
 */
package app.layout.spacing

import android.view.View

import android.view.ViewParent

import kotlin.math.roundToInt

import app.bridge2.AppBridge

import app.bridge2.BridgeConverter

import app.border.LayoutHelper

import app.core2.DimensionUtil

import app.sdk.link.LinkA as LinkConverter

import app.sdk.link.ResourceLookup

class SpacingResolver(val source: ResourceLookup, val converter: LinkConverter) {

    var topValue: String? = null
    var bottomValue: String? = null
    var leftValue: String? = null
    var rightValue: String? = null
    @JvmField
    var fontFamily: String? = null
    @JvmField
    var fontSize: String? = null
    @JvmField
    var fontWeight: String? = null
    @JvmField
    var fontStyle: String? = null

    fun resolve(parent: ViewParent?, helper: LayoutHelper?): Metrics {
        // Only the bridge converter is supported here
        converter as BridgeConverter
        // The reference width defaults to DimensionUtil.defaultWidth. A non-null parent replaces
        // it with that view's width, and the cast throws if the parent is not a View.
        var i = DimensionUtil.defaultWidth

        parent?.let {
            i = (it as View).width
        }

        val metrics = Metrics(0, 0, 0, 0, 0, 0, false)
        metrics.bottom = parseSize(leftValue, i)
        metrics.left = parseSize(rightValue, i)
        metrics.top = parseSize(topValue, i)
        metrics.right = parseSize(bottomValue, i)

        // The helper's offsets are added on top of the parsed values. For example, a helper with
        // top 10 and bottom 50 adds 10 to bottom and 40 to top.
        if (helper != null && helper.hasRenderer()) {

            metrics.bottom += helper.getTop()
            metrics.top += (helper.getBottom() - helper.getTop())

            metrics.left += helper.getLeft()
            metrics.right += (helper.getRight() - helper.getLeft())
        }

        // The totals are taken after the helper adjustment, so they include its extents.
        metrics.width = metrics.left + metrics.right
        metrics.height = metrics.bottom + metrics.top

        // Any non-zero side marks the metrics visible, and all four zero leaves it false.
        metrics.visible = when {
            metrics.left != 0 -> true
            metrics.top != 0 -> true
            metrics.right != 0 -> true
            metrics.bottom != 0 -> true
            else -> false
        }

        return metrics
    }

    // Percentages are taken relative to the given width
    private fun parseSize(s: String?, i: Int): Int = when {
        // Null or empty input yields 0 and never reaches the arithmetic below.
        s.isNullOrEmpty() -> 0
        s.isNotEmpty() && !s.last().isDigit() && !s.endsWith("") -> (source as AppBridge).getDimension(s).roundToInt()
        else -> {
            ((s.replace("", "").takeIf { !it.isEmpty() }?.replace("", "")?.toFloatOrNull() ?: 0f) * i / 100).roundToInt()
        }
    }
}
