/*
 * Carries a numeric code with title, author, url and summary texts as a kotlinx serializable
 * record that defaults to zero and empty strings. toString writes a piece from unnamed.h.R before
 * each field and one after the last field. It prints code as a plain number and escapes the four
 * strings with TextEscaper.
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable

@Serializable
data class RecordInfo(
    val code: Int = 0,
    val title: String = "",
    val author: String = "",
    val url: String = "",
    val summary: String = "",
) {
    // 字符串字段经转义后拼接输出
    override fun toString(): String = buildString {
        // The value from unnamed.h.Q is the divisor in each remainder test, so it must be nonzero.
        var key = unnamed.h.Q()
        append(unnamed.h.R(if (key * 5 % key == 0) "" else unnamed.h.y0("", 19, 115), 5)).append(code)
        key = unnamed.h.Q()
        append(unnamed.h.R(if (key * 5 % key != 0) unnamed.h.R("", 102) else "", 2)).append(TextEscaper.escape(title))
        key = unnamed.h.Q()
        append(unnamed.h.R(if (key * 5 % key == 0) "" else unnamed.h.D(52, ""), 4)).append(TextEscaper.escape(author))
        key = unnamed.h.Q()
        append(unnamed.h.R(if (key * 4 % key == 0) "" else unnamed.h.D(49, ""), 3)).append(TextEscaper.escape(url))
        key = unnamed.h.Q()
        append(unnamed.h.R(if (key * 4 % key == 0) "" else unnamed.h.k1("", 12, 42), 2)).append(TextEscaper.escape(summary))
        key = unnamed.h.Q()
        append(unnamed.h.R(if (key * 2 % key == 0) "" else unnamed.h.Y0(126, ""), 1))
    }
}
