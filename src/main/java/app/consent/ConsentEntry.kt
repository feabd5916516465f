/*
 * Pairs a key with a map from names to value lists, and compares and hashes by both, so two
 * entries with equal contents are interchangeable in sets and maps.
 */
package app.consent

import unnamed.StringDecoder

class ConsentEntry(val key: String, val values: HashMap<String, List<String>>) {
    fun valuesFor(name: String): List<String>? {
        // Returns null when the name is absent, which ConsentRegistry treats as having no answer.
        return values[name]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentEntry) return false

        if (key != other.key) return false
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // equals and hashCode use the same two fields, so entries that are equal always share a
        // hash.
        result = 31 * result + values.hashCode()
        return result
    }

    /**
     * The output is a prefix, the key, a separator, the map's own text and a closing parenthesis.
     */
    override fun toString(): String {
        val prefixSeed = StringDecoder.keyedSeed()
        val builder = StringBuilder().append(
            StringDecoder.decodeKeyed(
                if (prefixSeed * 2 % prefixSeed == 0) "" else StringDecoder.decodeKeyed("", 14, 112),
                2,
                25
            )
        ).append(key)
        val separatorSeed = StringDecoder.keyedSeed()
        return builder.append(
            StringDecoder.decodeKeyed(
                if (separatorSeed * 5 % separatorSeed != 0) StringDecoder.decodeScrambled("", 35) else "",
                5,
                8
            )
        ).append(values).append(')').toString()
    }
}
