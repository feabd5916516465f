/*
 * Maps width-related style strings from a ViewModel onto Yoga layout props. Each method looks up
 * one style key, whose name comes from StringDecoder. If the text is null or empty it returns
 * early, so earlier props stay as they were. Otherwise it parses the text with UnitValueParser and
 * dispatches on the unit's ordinal to the matching YogaProps setter.
 */
package app.layout.style

import com.facebook.yoga.YogaProps
import app.sdk.view.model.ViewModel
import app.style.parse.UnitValueParser
import unnamed.StringDecoder

object DimensionStyler {

    /**
     * Only width accepts the auto unit; a value whose unit ordinal is outside 1 to 3 is parsed but
     * changes nothing.
     */
    fun applyWidth(viewModel: ViewModel, yogaProps: YogaProps) {
        val value = viewModel.getText2(StringDecoder.decodeTextKeyed(StringDecoder.textKeyedSeed().let { seed -> if (seed * 5 % seed == 0) "" else StringDecoder.decodeKeyFirst(31, "") }, 4))
        if (value == null || value.isEmpty()) return
        val uv = UnitValueParser.instance.parse(value)
        // ordinal 1: absolute value, 2: percentage, 3: auto
        when (uv.unit.ordinal) {
            1 -> yogaProps.setWidth(uv.value)
            2 -> yogaProps.setWidthPercent(uv.value)
            3 -> yogaProps.setWidthAuto()
            else -> {}
        }
    }

    /**
     * Max width takes only absolute and percentage units; an auto value (ordinal 3) falls into the
     * empty branch and is ignored.
     */
    fun applyMaxWidth(viewModel: ViewModel, yogaProps: YogaProps) {
        val value = viewModel.getText2(StringDecoder.decodeTextKeyed(StringDecoder.textKeyedSeed().let { seed -> if (seed * 3 % seed == 0) "" else StringDecoder.decodeShifted(43, 81, "") }, 4))
        if (value == null || value.isEmpty()) return
        val uv = UnitValueParser.instance.parse(value)
        when (uv.unit.ordinal) {
            1 -> yogaProps.setMaxWidth(uv.value)
            2 -> yogaProps.setMaxWidthPercent(uv.value)
            else -> {}
        }
    }

    /**
     * As with applyMaxWidth, an auto or unrecognised unit leaves the minimum width untouched.
     */
    fun applyMinWidth(viewModel: ViewModel, yogaProps: YogaProps) {
        val value = viewModel.getText2(StringDecoder.decodeKeyFirst(4, StringDecoder.keyFirstSeed().let { seed -> if (seed * 2 % seed == 0) "" else StringDecoder.decodeKeyFirst(47, "") }))
        if (value == null || value.isEmpty()) return
        val uv = UnitValueParser.instance.parse(value)
        when (uv.unit.ordinal) {
            1 -> yogaProps.setMinWidth(uv.value)
            2 -> yogaProps.setMinWidthPercent(uv.value)
            else -> {}
        }
    }
}
