/*
 * 资源清单的数据模型：名称、可空的版本与分类、包含与排除的 Element 列表、字符串属性映射和朝向，由 kotlinx 序列化，默认值为空串、null 或空集合。toString
 * 依次输出名称、版本、分类、两个列表和属性映射，每段前面各有一段取自 unnamed.h 的文本。字符串经 TextEscaper 转义后写入，两个列表则使用列表自身的 toString 输出。
 */
package app.model

import app.common.util.text.TextEscaper
import kotlinx.serialization.Serializable

/**
 * 资源清单
 */
@Serializable
data class Manifest(
    val name:String = "",
    val version:String? = null,
    val category:String? = null,
    val includes:List<Element> = listOf(),
    val excludes:List<Element> = listOf(),
    val properties:Map<String,String> = emptyMap(),
    val orientation:String = "",
) {
    // 字符串字段与映射项经转义后拼接输出，空值另有文本
    override fun toString(): String = buildString {
        // 每段文本前都会重新取一次 key，对 key 求余要求它不为零。
        var key = unnamed.h.m0()
        append(unnamed.h.n0(114, 3, if (key * 2 % key == 0) "" else unnamed.h.a1(75, 115, ""))).append(TextEscaper.escape(name))
        key = unnamed.h.m0()
        append(unnamed.h.n0(16, 2, if (key * 4 % key == 0) "" else unnamed.h.m1(6, 73, "")))
        // version 为 null 时，写入的是 unnamed.h.n0 给出的单独一段文本，而不是转义后的值，因此 null 与空串的输出可能不同。
        val versionText = if (version == null) {
            val nullKey = unnamed.h.m0()
            unnamed.h.n0(68, 5, if (nullKey * 4 % nullKey != 0) unnamed.h.Y0(108, "") else "")
        } else {
            "" + TextEscaper.escape(version) + ""
        }
        append(versionText)
        key = unnamed.h.m0()
        append(unnamed.h.n0(125, 3, if (key * 2 % key == 0) "" else unnamed.h.o1("", 19)))
        // category 遵循与 version 相同的 null 规则，但使用自己的一段 unnamed.h.n0 文本。
        val categoryText = if (category == null) {
            val nullKey = unnamed.h.m0()
            unnamed.h.n0(68, 4, if (nullKey * 3 % nullKey != 0) unnamed.h.n0(121, 61, "") else "")
        } else {
            "" + TextEscaper.escape(category) + ""
        }
        append(categoryText)
        key = unnamed.h.m0()
        append(unnamed.h.n0(38, 3, if (key * 2 % key == 0) "" else unnamed.h.a1(68, 105, ""))).append(includes)
        key = unnamed.h.m0()
        append(unnamed.h.n0(90, 2, if (key * 3 % key == 0) "" else unnamed.h.R("", 97))).append(excludes)
        key = unnamed.h.m0()
        append(unnamed.h.n0(13, 3, if (key * 2 % key == 0) "" else unnamed.h.k1("", 89, 76)))
        // 每个属性写成带引号的一项，键和值分别转义，中间隔着一段 unnamed.h 文本。各项之间不加分隔符，所以空映射在这里不产生任何内容，输出顺序与映射的遍历顺序一致。
        append(properties.entries.map { entry ->
            buildString {
                append('"').append(TextEscaper.escape(entry.key))
                val entryKey = unnamed.h.m0()
                append(unnamed.h.n0(87, 5, if (entryKey * 2 % entryKey == 0) "" else unnamed.h.a1(54, 111, "")))
                    .append(TextEscaper.escape(entry.value)).append('"')
            }
        }.joinToString(""))
        key = unnamed.h.m0()
        // 属性之后还有最后一段 unnamed.h 文本作为结尾。
        append(unnamed.h.n0(123, 3, if (key * 2 % key == 0) "" else unnamed.h.Y0(68, "")))
    }
}
