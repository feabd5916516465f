/*
 * Pairs a Yoga measurement unit with its float amount, compared by value.
 */
package app.layout.value

import com.facebook.yoga.YogaUnit

data class YogaValue2(
    val unit: YogaUnit,
    val value: Float
)
