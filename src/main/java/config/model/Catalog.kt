/*
 * A serializable root that holds the sections. Its toString writes a label decoded at runtime,
 * then the section list, then a closing brace.
 */
package config.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class Catalog(
    val sections: List<Section> = emptyList(),
) {
    // field label is decoded at runtime
    override fun toString(): String = buildString {
        val sectionsSeed = StringDecoder.j1()
        append(StringDecoder.k1(if (sectionsSeed * 4 % sectionsSeed == 0) "" else StringDecoder.a1(41, 79, ""), 5, 106))
        append(sections)
        append('}')
    }
}
