/*
 * Builds a table from label type to a decoder-produced display string once, on first use, and
 * answers lookups from it. Types missing from the table get a separate decoder-produced fallback
 * string.
 */
package app.lookup2

import app.scan.LabelType
import java.util.HashMap
import unnamed.StringDecoder

object LabelTable {

    private val labelMap: HashMap<LabelType, String> by lazy {
        hashMapOf(
            LabelType.GENERIC to StringDecoder.decodeLabel("", 2, 4),
            LabelType.MRZ to StringDecoder.decodeLabel("", 4, 56),
            LabelType.DOCUMENT to StringDecoder.decodeLabel("", 6, 119),
            LabelType.PERSONAL_INFO to StringDecoder.decodeLabel("", 1, 119),
            LabelType.FIRST_SIDE to StringDecoder.decodeLabel("", 3, 123),
            LabelType.SECOND_SIDE to StringDecoder.decodeLabel("", 2, 17),
            LabelType.EXTENDED to StringDecoder.decodeLabel("", 6, 50),
            LabelType.BACK_SIDE to StringDecoder.decodeLabel("", 3, 103)
        )
    }

    fun labelFor(constButtonClick: LabelType): String {
        if (labelMap.containsKey(constButtonClick)) {
            // The stored values are non-null strings, so toString returns the stored label itself.
            return labelMap[constButtonClick].toString()
        }
        return StringDecoder.decodeFallback("", 44, 5)
    }
}
