/*
 * Immutable composite cache key of a bucket, a key and three optional parts, compared by value.
 * equals and hashCode both cover all five fields, so instances work as hash map keys.
 */
package app.cache.file

import unnamed.StringDecoder

/**
 * bucket and key are required; suffix, prefix and extension may be null.
 */
class EntryKey(
    val bucket: String,
    val key: String,
    val suffix: String?,
    val prefix: String?,
    val extension: String?
) {
    /**
     * Nullable fields compare with ==, so two null suffixes count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryKey) return false
        return bucket == other.bucket &&
            key == other.key &&
            suffix == other.suffix &&
            prefix == other.prefix &&
            extension == other.extension
    }

    /**
     * Folds each field in with multiplier 31; a null field contributes 0, which keeps this in step
     * with equals.
     */
    override fun hashCode(): Int {
        var result = bucket.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + (suffix?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (extension?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes each field after a separator from StringDecoder and closes with ')'; a null part
     * prints as "null".
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.s1().let { seed ->
                StringDecoder.t1(if (seed * 4 % seed != 0) StringDecoder.k1("", 67, 106) else "", 4, 114)
            })
            append(bucket)
            append(StringDecoder.s1().let { seed ->
                StringDecoder.t1(if (seed * 3 % seed == 0) "" else StringDecoder.Y0(102, ""), 2, 40)
            })
            append(key)
            append(StringDecoder.s1().let { seed ->
                StringDecoder.t1(if (seed * 5 % seed == 0) "" else StringDecoder.y0("", 2, 79), 1, 36)
            })
            append(suffix)
            append(StringDecoder.s1().let { seed ->
                StringDecoder.t1(if (seed * 3 % seed == 0) "" else StringDecoder.a1(97, 123, ""), 2, 67)
            })
            append(prefix)
            append(StringDecoder.s1().let { seed ->
                StringDecoder.t1(if (seed * 5 % seed == 0) "" else StringDecoder.Y0(42, ""), 2, 92)
            })
            append(extension)
            append(')')
        }
    }
}
