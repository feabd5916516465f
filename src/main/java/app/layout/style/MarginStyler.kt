/*
 * Maps four per-edge margin attributes of a ViewModel onto Yoga margins. applyMargins calls
 * applyMargin once per edge, in the order top, bottom, left, right, each with its own key.
 * applyMargin reads the text, parses it with UnitValueParser and calls the setter that matches the
 * unit.
 */
package app.layout.style

import app.sdk.view.model.ViewModel
import app.style.parse.UnitValueParser
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaProps
import unnamed.StringDecoder

// Attribute keys are decoded at runtime by StringDecoder.
object MarginStyler {
    fun applyMargins(viewModel: ViewModel, props: YogaProps) {
        applyMargin(
            viewModel, props,
            StringDecoder.y0(StringDecoder.x0().let { if (it * 3 % it != 0) StringDecoder.t1("", 94, 35) else "" }, 122, 4),
            YogaEdge.TOP
        )
        applyMargin(
            viewModel, props,
            StringDecoder.y0(StringDecoder.x0().let { if (it * 2 % it != 0) StringDecoder.m1(104, 36, "") else "" }, 6, 5),
            YogaEdge.BOTTOM
        )
        applyMargin(
            viewModel, props,
            StringDecoder.y0(StringDecoder.x0().let { if (it * 5 % it == 0) "" else StringDecoder.o1("", 113) }, 2, 4),
            YogaEdge.LEFT
        )
        applyMargin(
            viewModel, props,
            StringDecoder.y0(StringDecoder.x0().let { if (it * 2 % it != 0) StringDecoder.k1("", 109, 1) else "" }, 20, 3),
            YogaEdge.RIGHT
        )
    }

    fun applyMargin(viewModel: ViewModel, props: YogaProps, key: String, edge: YogaEdge) {
        val value: String? = viewModel.getText2(key)
        // An absent or empty value sets the edge margin to 0 rather than leaving it as it was, so
        // restyling a node clears a margin that was removed from the model.
        if (value.isNullOrEmpty()) {
            props.setMargin(edge, 0f)
            return
        }
        val unitValue = UnitValueParser.parse(value)
        when (unitValue.unit) {
            UnitValueParser.Unit.POINT -> props.setMargin(edge, unitValue.value)
            UnitValueParser.Unit.PERCENT -> props.setMarginPercent(edge, unitValue.value)
            // A unit other than point, percent or auto leaves this edge untouched.
            UnitValueParser.Unit.AUTO -> props.setMarginAuto(edge)
            else -> {}
        }
    }
}
