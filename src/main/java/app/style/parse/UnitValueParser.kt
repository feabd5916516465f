package app.style.parse

import com.facebook.yoga.YogaUnit

import app.camera.AppUtils

import app.bridge2.AppBridge

import app.sdk.SdkConfig

import app.layout.value.YogaValue2

object UnitValueParser {

    val instance: UnitValueParser get() = this

    /** The unit kinds that a parsed value carries. */
    object Unit {
        val POINT = YogaUnit.POINT
        val PERCENT = YogaUnit.PERCENT
        val AUTO = YogaUnit.AUTO
    }

    fun parse(s: String): YogaValue2 {
        // Anything that is not resolved as a dimension is read as a percentage
        if (s.isEmpty() || s.last().isDigit() || s.endsWith(""))
            return YogaValue2(YogaUnit.PERCENT, AppUtils.parseFloatOrZero(s.replace("", "")))

        return YogaValue2(YogaUnit.POINT, (SdkConfig.instance as AppBridge).getDimension(s).toInt().toFloat())
    }
}
