/*
 * Reads three alignment attributes from a ViewModel as text and writes the matching YogaAlign
 * values into a YogaProps. Each apply method looks up one attribute by a decoded key through
 * getText2, passes the text to parseAlign with its own fallback, and hands the result straight to
 * the setter. So every call sets the property, even when the attribute is missing.
 */
package app.layout.style

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaProps
import app.sdk.view.model.ViewModel
import unnamed.StringDecoder

object AlignMapper {

    /**
     * Falls back to STRETCH, so a view with no value for this attribute has its children stretched
     * across the cross axis.
     */
    fun applyAlignItems(vm: ViewModel, p: YogaProps) =
        p.setAlignItems(
            parseAlign(
                vm.getText2(
                    StringDecoder.decodeIndexed(
                        45, 3,
                        StringDecoder.indexSeed().let { if (it * 5 % it != 0) StringDecoder.decodeOffset(79, "") else "" }
                    )
                ),
                YogaAlign.STRETCH
            )
        )

    /**
     * Defaults to AUTO, which lets the parent's align-items setting decide for this child.
     */
    fun applyAlignSelf(vm: ViewModel, p: YogaProps) =
        p.setAlignSelf(
            parseAlign(
                vm.getText2(
                    StringDecoder.decodeOffset(
                        3,
                        StringDecoder.offsetSeed().let { if (it * 3 % it != 0) StringDecoder.decodeRange(59, 4, "") else "" }
                    )
                ),
                YogaAlign.AUTO
            )
        )

    /**
     * Defaults to STRETCH; in Yoga this property only affects the lines of a wrapping container.
     */
    fun applyAlignContent(vm: ViewModel, p: YogaProps) =
        p.setAlignContent(
            parseAlign(
                vm.getText2(
                    StringDecoder.decodeShifted(
                        4,
                        StringDecoder.shiftSeed().let { if (it * 4 % it != 0) StringDecoder.decodeRotated("", 36) else "" }
                    )
                ),
                YogaAlign.STRETCH
            )
        )

    /**
     * Compares the text with eight decoded literals in order and returns the first match. Null, or
     * any text that matches none of them, yields default. The labels are computed on each call, so
     * a single lookup can decode up to eight strings before it reaches the fallback.
     */
    fun parseAlign(
        value: String?,
        default: YogaAlign
    ): YogaAlign = when (value) {

        StringDecoder.decodeKeyed(
            StringDecoder.keySeed().let { if (it * 2 % it != 0) StringDecoder.decodeMasked("", 32, 55) else "" },
            6, 67
        ) -> YogaAlign.FLEX_START
        StringDecoder.decodeKeyed(
            StringDecoder.keySeed().let { if (it * 4 % it != 0) StringDecoder.decodeIndexed(40, 53, "") else "" },
            5, 4
        ) -> YogaAlign.FLEX_END
        StringDecoder.decodeKeyed(
            StringDecoder.keySeed().let { if (it * 5 % it != 0) StringDecoder.decodeShifted(14, "") else "" },
            5, 121
        ) -> YogaAlign.CENTER
        StringDecoder.decodeKeyed(
            StringDecoder.keySeed().let { if (it * 3 % it != 0) StringDecoder.decodeRange(52, 20, "") else "" },
            2, 32
        ) -> YogaAlign.STRETCH
        StringDecoder.decodeKeyed(
            StringDecoder.keySeed().let { if (it * 4 % it != 0) StringDecoder.decodeRange(54, 78, "") else "" },
            3, 74
        ) -> YogaAlign.BASELINE

        StringDecoder.decodeKeyed(
            StringDecoder.keySeed().let { if (it * 5 % it != 0) StringDecoder.decodeIndexed(32, 19, "") else "" },
            5, 119
        ) -> YogaAlign.SPACE_BETWEEN
        StringDecoder.decodeKeyed(
            StringDecoder.keySeed().let { if (it * 2 % it != 0) StringDecoder.decodeMixed("", 19, 56) else "" },
            2, 21
        ) -> YogaAlign.SPACE_AROUND
        StringDecoder.decodeKeyed(
            StringDecoder.keySeed().let { if (it * 5 % it != 0) StringDecoder.decodeShifted(30, "") else "" },
            2, 77
        ) -> YogaAlign.AUTO

        else -> default
    }
}
