/*
 * 元数据模型，把一个名称和一个字符串值映射组成 kotlinx 可序列化记录。toString 在名称前、每对键和值之间以及末尾各写入一段 unnamed.h 文本，名称、键和值都经过
 * TextEscaper 转义。
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable

/**
 * 元数据
 */
@Serializable
data class Metadata (
    val name: String = "",
    val values: Map<String,String> = emptyMap()
) {
    // 字符串字段与映射项经转义后拼接输出
    override fun toString(): String = buildString {
        var key = unnamed.h.Z0()
        append(unnamed.h.a1(30, 2, if (key * 5 % key != 0) unnamed.h.a1(117, 15, "") else "")).append(TextEscaper.escape(name))
        key = unnamed.h.Z0()
        append(unnamed.h.a1(29, 4, if (key * 5 % key == 0) "" else unnamed.h.a1(90, 38, "")))
        // 每一项都加上引号，键和值分别转义。各项之间不加分隔符，所以空映射只会留下前后两段文本。
        append(values.entries.map { entry ->
            buildString {
                append('"').append(TextEscaper.escape(entry.key))
                val entryKey = unnamed.h.Z0()
                append(unnamed.h.a1(117, 4, if (entryKey * 3 % entryKey != 0) unnamed.h.n0(120, 89, "") else ""))
                    .append(TextEscaper.escape(entry.value)).append('"')
            }
        }.joinToString(""))
        key = unnamed.h.Z0()
        append(unnamed.h.a1(48, 1, if (key * 5 % key == 0) "" else unnamed.h.n0(110, 96, "")))
    }
}
