/*
 * Applies Yoga positioning from ViewModel style strings: the position type and the four edge
 * offsets. applyPositionType compares one style value against two strings produced by
 * StringDecoder to pick relative or absolute. applyInsets reads a separate key first and hands
 * each edge key to applyPositionEdge only when that key has text. applyPositionEdge parses the
 * value with UnitValueParser and sets an absolute or percentage offset.
 */
package app.layout.style

import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaProps
import app.sdk.view.model.ViewModel
import app.style.parse.UnitValueParser
import unnamed.StringDecoder

object PositionStyler {

    fun applyPositionType(viewModel: ViewModel, yogaProps: YogaProps) {
        val s = viewModel.getText2(StringDecoder.decodeKeyFirst(4, StringDecoder.keyFirstSeed().let { seed -> if (seed * 5 % seed == 0) "" else StringDecoder.decodeScrambled(96, 32, "") }))
        // The first match gives RELATIVE and the second ABSOLUTE; a null, empty or unmatched value
        // also ends up RELATIVE, so the position type is set on every call.
        val type = when (s) {
            StringDecoder.decodeKeyFirst(3, StringDecoder.keyFirstSeed().let { seed -> if (seed * 4 % seed != 0) StringDecoder.decodeKeyFirst(75, "") else "" }) -> YogaPositionType.RELATIVE
            StringDecoder.decodeKeyFirst(5, StringDecoder.keyFirstSeed().let { seed -> if (seed * 4 % seed != 0) StringDecoder.decodeTextFirst("", 16, 11) else "" }) -> YogaPositionType.ABSOLUTE
            else -> YogaPositionType.RELATIVE
        }
        yogaProps.setPositionType(type)
    }

    fun applyInsets(viewModel: ViewModel, yogaProps: YogaProps) {
        val value = viewModel.getText2(StringDecoder.decodeTextFirst(StringDecoder.textFirstSeed().let { seed -> if (seed * 3 % seed != 0) StringDecoder.decodeShifted(40, 48, "") else "" }, 4, 124))
        // When this key has no text, none of the four edges is examined, so offsets set earlier on
        // the props stay in place.
        if (value == null || value.isEmpty()) return
        applyPositionEdge(viewModel, yogaProps, StringDecoder.decode(107, 2, StringDecoder.seed().let { seed -> if (seed * 2 % seed != 0) StringDecoder.decodeTextFirst("", 115, 103) else "" }), YogaEdge.TOP)
        applyPositionEdge(viewModel, yogaProps, StringDecoder.decode(76, 3, StringDecoder.seed().let { seed -> if (seed * 3 % seed == 0) "" else StringDecoder.decodeScrambled(38, 109, "") }), YogaEdge.LEFT)
        applyPositionEdge(viewModel, yogaProps, StringDecoder.decode(86, 2, StringDecoder.seed().let { seed -> if (seed * 5 % seed == 0) "" else StringDecoder.decodeTextSingleKey("", 45) }), YogaEdge.BOTTOM)
        applyPositionEdge(viewModel, yogaProps, StringDecoder.decode(115, 2, StringDecoder.seed().let { seed -> if (seed * 5 % seed != 0) StringDecoder.decodeScrambled(6, 1, "") else "" }), YogaEdge.RIGHT)
    }

    fun applyPositionEdge(viewModel: ViewModel, yogaProps: YogaProps, key: String, edge: YogaEdge) {
        val value = viewModel.getText2(key)
        // An edge without a value is skipped rather than zeroed, and a unit other than absolute or
        // percentage is ignored too.
        if (value == null || value.isEmpty()) return
        val uv = UnitValueParser.instance.parse(value)
        // ordinal 1: absolute value, 2: percentage
        when (uv.unit.ordinal) {
            1 -> yogaProps.setPosition(edge, uv.value)
            2 -> yogaProps.setPositionPercent(edge, uv.value)
            else -> {}
        }
    }
}
