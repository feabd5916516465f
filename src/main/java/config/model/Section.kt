/*
 * A serializable section that groups categories under a locale string. Its toString writes decoded
 * labels, passes the locale through DebugText.format, lists the categories with their own
 * toString, and ends with a brace.
 */
package config.model

import app.common.util.text.TextEscaper as DebugText
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class Section(
    val locale: String = "",
    val categories: List<Category> = emptyList(),
) {
    // field labels are decoded at runtime
    override fun toString(): String = buildString {
        val localeSeed = StringDecoder.Q()
        append(StringDecoder.R(if (localeSeed * 3 % localeSeed == 0) "" else StringDecoder.a1(50, 2, ""), 2))
        append(DebugText.format(locale))
        val categoriesSeed = StringDecoder.Q()
        append(StringDecoder.R(if (categoriesSeed * 4 % categoriesSeed == 0) "" else StringDecoder.R("", 9), 5))
        // Each category renders its own records here, so one call prints the whole nested tree.
        append(categories)
        append('}')
    }
}
