/*
 * Sets Yoga border widths from ViewModel text attributes. applyBorders first reads an all-edges
 * attribute. When that attribute has text, only the ALL edge is applied. Otherwise applyBorderEdge
 * runs for top, bottom, left and right, in that order.
 */
package app.layout.style

import app.style.parse.UnitValueParser
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaProps
import app.sdk.view.model.ViewModel
import unnamed.StringDecoder

/** Detailed independent border-width configuration. */
object BorderMapper {

    fun applyBorders(vm: ViewModel, p: YogaProps) {

        val all = vm.getText2(
            StringDecoder.decodeRange(
                1, 6,
                StringDecoder.rangeSeed().let { if (it * 3 % it != 0) StringDecoder.decodeRotated("", 31) else "" }
            )
        )

        // Only the presence of non-empty text picks this branch, so the per-edge attributes are
        // skipped even if the text later fails to give a usable width.
        if (!all.isNullOrEmpty()) {
            applyBorderEdge(
                vm, p,
                StringDecoder.decodeMasked(
                    StringDecoder.maskSeed().let { if (it * 4 % it != 0) StringDecoder.decodeKeyed("", 34, 73) else "" },
                    5, 117
                ),
                YogaEdge.ALL
            )
            // Returning here stops the per-edge calls from overriding the ALL setting.
            return
        }

        applyBorderEdge(
            vm, p,
            StringDecoder.decodeMasked(
                StringDecoder.maskSeed().let { if (it * 3 % it != 0) StringDecoder.decodeOffset(22, "") else "" },
                2, 76
            ),
            YogaEdge.TOP
        )
        applyBorderEdge(
            vm, p,
            StringDecoder.decodeMasked(
                StringDecoder.maskSeed().let { if (it * 3 % it != 0) StringDecoder.decodeBlock(91, 67, "") else "" },
                3, 81
            ),
            YogaEdge.BOTTOM
        )
        applyBorderEdge(
            vm, p,
            StringDecoder.decodeMasked(
                StringDecoder.maskSeed().let { if (it * 5 % it != 0) StringDecoder.decodeKeyed("", 91, 108) else "" },
                5, 88
            ),
            YogaEdge.LEFT
        )
        applyBorderEdge(
            vm, p,
            StringDecoder.decodeMasked(
                StringDecoder.maskSeed().let { if (it * 2 % it != 0) StringDecoder.decodeBlock(63, 34, "") else "" },
                2, 110
            ),
            YogaEdge.RIGHT
        )
    }

    /**
     * Reads one attribute. Missing or empty text resets the edge to 0f, so a width set earlier
     * does not stick. A parsed value is written only when its unit's ordinal is 1. Any other unit
     * leaves the edge as it was.
     */
    fun applyBorderEdge(
        vm: ViewModel,
        p: YogaProps,
        key: String,
        edge: YogaEdge
    ) {
        val v = vm.getText2(key)

        if (v.isNullOrEmpty()) {
            p.setBorder(edge, 0f)
            return
        }

        val parsed = UnitValueParser.parse(v)

        // only the unit kind at ordinal 1 carries a border width
        if (parsed.unit.ordinal == 1)
            p.setBorder(edge, parsed.value)
    }
}
