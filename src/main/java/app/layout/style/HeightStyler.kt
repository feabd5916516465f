/*
 * Reads the height, max height and min height attribute strings from a ViewModel and writes them
 * onto Yoga layout props. Each method fetches the raw text with getText2 and stops if it is null
 * or empty. Otherwise it runs the text through UnitValueParser.parse and picks the Yoga setter
 * that matches the parsed unit. The three methods share no state and can be called in any order.
 */
package app.layout.style

import app.sdk.view.model.ViewModel
import app.style.parse.UnitValueParser
import com.facebook.yoga.YogaProps
import unnamed.StringDecoder

// Attribute keys are decoded at runtime by StringDecoder.
object HeightStyler {
    fun applyHeight(viewModel: ViewModel, props: YogaProps) {
        val value = viewModel.getText2(
            StringDecoder.o1(StringDecoder.n1().let { if (it * 4 % it != 0) StringDecoder.t1("", 9, 120) else "" }, 1)
        )
        // A missing height leaves whatever height the props already hold; unlike margins, it is
        // not reset.
        if (value.isNullOrEmpty()) return
        val unitValue = UnitValueParser.parse(value)
        when (unitValue.unit) {
            UnitValueParser.Unit.POINT -> props.setHeight(unitValue.value)
            UnitValueParser.Unit.PERCENT -> props.setHeightPercent(unitValue.value)
            // Only height accepts auto; max and min height ignore an AUTO unit.
            UnitValueParser.Unit.AUTO -> props.setHeightAuto()
            else -> {}
        }
    }

    fun applyMaxHeight(viewModel: ViewModel, props: YogaProps) {
        val value = viewModel.getText2(
            StringDecoder.a1(120, 1, StringDecoder.Z0().let { if (it * 5 % it != 0) StringDecoder.t1("", 29, 75) else "" })
        )
        if (value.isNullOrEmpty()) return
        val unitValue = UnitValueParser.parse(value)
        when (unitValue.unit) {
            UnitValueParser.Unit.POINT -> props.setMaxHeight(unitValue.value)
            UnitValueParser.Unit.PERCENT -> props.setMaxHeightPercent(unitValue.value)
            // No auto setter is called for max height, so "auto" leaves max height unchanged, as
            // does any unit that is not point or percent.
            UnitValueParser.Unit.AUTO -> {}
            else -> {}
        }
    }

    fun applyMinHeight(viewModel: ViewModel, props: YogaProps) {
        val value = viewModel.getText2(
            StringDecoder.o1(StringDecoder.n1().let { if (it * 4 % it == 0) "" else StringDecoder.k1("", 1, 4) }, 2)
        )
        if (value.isNullOrEmpty()) return
        val unitValue = UnitValueParser.parse(value)
        when (unitValue.unit) {
            UnitValueParser.Unit.POINT -> props.setMinHeight(unitValue.value)
            UnitValueParser.Unit.PERCENT -> props.setMinHeightPercent(unitValue.value)
            UnitValueParser.Unit.AUTO -> {}
            else -> {}
        }
    }
}
