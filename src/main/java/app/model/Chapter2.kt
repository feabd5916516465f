/*
 * Holds one chapter's index, four texts and a list of Counter items as a kotlinx serializable
 * value whose fields default to zero, empty strings and an empty list. Its toString writes a piece
 * from unnamed.h before each field, escapes every string field with TextEscaper, prints items
 * through the list's own toString and ends with a closing brace.
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable

@Serializable
data class Chapter2(
    val index: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val note: String = "",
    val items: List<Counter> = listOf(),
) {
    // 字符串字段经转义后拼接输出
    override fun toString(): String = buildString {
        // key is drawn again before each piece, and the remainder taken by key needs it to be
        // nonzero.
        var key = unnamed.h.m0()
        append(unnamed.h.n0(19, 2, if (key * 3 % key != 0) unnamed.h.a1(87, 20, "") else "")).append(index)
        key = unnamed.h.m0()
        append(unnamed.h.n0(119, 1, if (key * 5 % key == 0) "" else unnamed.h.n0(115, 109, ""))).append(TextEscaper.escape(title))
        key = unnamed.h.m0()
        append(unnamed.h.n0(83, 5, if (key * 4 % key != 0) unnamed.h.R("", 46) else "")).append(TextEscaper.escape(subtitle))
        key = unnamed.h.m0()
        append(unnamed.h.n0(40, 2, if (key * 5 % key != 0) unnamed.h.y0("", 41, 62) else "")).append(TextEscaper.escape(description))
        key = unnamed.h.m0()
        append(unnamed.h.n0(61, 2, if (key * 2 % key != 0) unnamed.h.Y0(63, "") else "")).append(TextEscaper.escape(note))
        key = unnamed.h.m0()
        append(unnamed.h.n0(126, 2, if (key * 3 % key != 0) unnamed.h.n0(20, 24, "") else "")).append(items).append('}')
    }
}
