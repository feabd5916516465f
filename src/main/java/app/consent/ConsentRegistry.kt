/*
 * Answers whether a log level or tag type is granted for a name. The entry with a matching key is
 * asked first, then a default list stored in namesByKey, and if neither exists the answer is true.
 * Both checks follow this same path and differ only in the key they look up and in whether a level
 * name or a type name is matched.
 */
package app.consent

import app.sdk.log.LogLevel
import app.sdk.log.LogTag
import unnamed.StringDecoder

class ConsentRegistry(
    var namesByKey: HashMap<String, List<String>>?,
    var entries: List<ConsentEntry>?
) {
    fun findEntry(key: String?): ConsentEntry? {
        // Returns the first entry with an equal key. A null key never matches, and a null entries
        // list gives null.
        return entries?.find { it.key == key }
    }

    fun isGranted(name: String, level: LogLevel): Boolean {
        val entry = findEntry(name)
        var granted: Boolean? = null
        if (entry != null) {
            val entrySeed = StringDecoder.decodeSeed()
            granted = entry.valuesFor(
                StringDecoder.decode(4, if (entrySeed * 4 % entrySeed != 0) StringDecoder.decodeIndexed(7, 45, "") else "")
            )?.contains(level.name)
        }
        // A list that exists but lacks the name gives false at this point without a fallback, and
        // only a missing entry or missing list moves on.
        if (granted != null) return granted
        // The entry has no answer, so the shared list decides; no list at all means granted
        val defaultSeed = StringDecoder.decodeSeed()
        val defaultKey =
            StringDecoder.decode(4, if (defaultSeed * 5 % defaultSeed != 0) StringDecoder.decodeKeyed("", 125, 64) else "")
        // For example, a null namesByKey or no list under the default key gives true, and a list
        // without level.name gives false.
        return namesByKey?.get(defaultKey)?.contains(level.name) ?: true
    }

    fun isGrantedWith(tag: String, type: LogTag): Boolean {
        val entry = findEntry(tag)
        var granted: Boolean? = null
        if (entry != null) {
            val entrySeed = StringDecoder.keyedSeed()
            granted = entry.valuesFor(
                StringDecoder.decodeKeyed(
                    if (entrySeed * 5 % entrySeed != 0) StringDecoder.decodeMasked(100, 31, "") else "",
                    5,
                    113
                )
            )?.contains(type.name)
        }
        // As in isGranted, any answer from the entry, true or false, overrides the default list.
        if (granted != null) return granted
        val defaultSeed = StringDecoder.keyedSeed()
        val defaultKey = StringDecoder.decodeKeyed(
            if (defaultSeed * 5 % defaultSeed != 0) StringDecoder.decodeMixed(15, 87, "") else "",
            5,
            105
        )
        return namesByKey?.get(defaultKey)?.contains(type.name) ?: true
    }
}
