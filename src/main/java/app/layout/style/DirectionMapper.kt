/*
 * Maps ViewModel text attributes to Yoga's layout direction and flex axis. applyDirection prefers
 * an explicit attribute and falls back to the view's configured layout direction.
 * applyFlexDirection always sets an axis, and uses ROW when the attribute is absent or
 * unrecognised.
 */
package app.layout.style

import android.view.View
import com.facebook.yoga.YogaDirection
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaProps
import app.sdk.view.model.ViewModel
import unnamed.StringDecoder

/** Layout direction and flex axis. */
object DirectionMapper {

    fun applyDirection(vm: ViewModel, p: YogaProps) {

        val txt = vm.getText2(
            StringDecoder.decodeShifted(
                5,
                StringDecoder.shiftSeed().let { if (it * 3 % it != 0) StringDecoder.decodeIndexed(118, 39, "") else "" }
            )
        )

        // Null, or text matching none of the three literals, gives null here, so the system
        // direction is checked next.
        val yogaDirection: YogaDirection? =
            when (txt) {
                StringDecoder.decodeShifted(
                    5,
                    StringDecoder.shiftSeed().let { if (it * 4 % it != 0) StringDecoder.decodeRotated("", 17) else "" }
                ) -> YogaDirection.LTR
                StringDecoder.decodeShifted(
                    2,
                    StringDecoder.shiftSeed().let { if (it * 5 % it != 0) StringDecoder.decodeKeyed("", 52, 3) else "" }
                ) -> YogaDirection.RTL
                StringDecoder.decodeShifted(
                    5,
                    StringDecoder.shiftSeed().let { if (it * 5 % it != 0) StringDecoder.decodeOffset(11, "") else "" }
                ) -> YogaDirection.INHERIT
                else -> null
            }

        // An explicit attribute wins, and returning early keeps the configuration lookup from
        // overwriting it.
        if (yogaDirection != null) {
            p.setDirection(yogaDirection)
            return
        }

        // Uses the layoutDirection from the configuration of the view's resources. For example,
        // View.LAYOUT_DIRECTION_RTL there becomes YogaDirection.RTL.
        val sysDirection =
            when (vm.getView().resources.configuration.layoutDirection) {
                View.LAYOUT_DIRECTION_LTR -> YogaDirection.LTR
                View.LAYOUT_DIRECTION_RTL -> YogaDirection.RTL
                View.LAYOUT_DIRECTION_INHERIT -> YogaDirection.INHERIT
                else -> null
            }

        // If no branch matched, p keeps whatever direction it already had.
        if (sysDirection != null) {
            p.setDirection(sysDirection)
        }
    }

    /**
     * Compares the text with four decoded literals. Null or an unmatched value falls through to
     * ROW, the same result as the explicit ROW case, so p always receives a flex direction.
     */
    fun applyFlexDirection(vm: ViewModel, p: YogaProps) =
        p.setFlexDirection(
            when (vm.getText2(
                StringDecoder.decodeKeyed(
                    StringDecoder.keySeed().let { if (it * 5 % it != 0) StringDecoder.decodeRange(52, 95, "") else "" },
                    5, 106
                )
            )) {

                StringDecoder.decodeKeyed(
                    StringDecoder.keySeed().let { if (it * 5 % it != 0) StringDecoder.decodeShifted(64, "") else "" },
                    4, 23
                ) -> YogaFlexDirection.COLUMN
                StringDecoder.decodeKeyed(
                    StringDecoder.keySeed().let { if (it * 5 % it != 0) StringDecoder.decodeShifted(30, "") else "" },
                    3, 16
                ) -> YogaFlexDirection.COLUMN_REVERSE
                StringDecoder.decodeKeyed(
                    StringDecoder.keySeed().let { if (it * 5 % it != 0) StringDecoder.decodeRotated("", 83) else "" },
                    5, 117
                ) -> YogaFlexDirection.ROW_REVERSE
                StringDecoder.decodeKeyed(
                    StringDecoder.keySeed().let { if (it * 2 % it != 0) StringDecoder.decodeShifted(105, "") else "" },
                    3, 41
                ) -> YogaFlexDirection.ROW

                else -> YogaFlexDirection.ROW
            }
        )
}
