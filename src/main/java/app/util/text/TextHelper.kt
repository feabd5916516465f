/*
 * Holds stateless static helpers that each do one small step and return its result: float and int
 * arithmetic, string concatenation into a new string or into a caller's StringBuilder, read-only
 * map copies, list appends for config items and groups, and null checks or provider puts whose
 * names or values come from StringDecoder. The object keeps no state except the constant SEED, so
 * its members can be called in any order. The decode-named members return their string argument.
 * The guard and seed members all return SEED. @JvmStatic lets Java callers reach each member
 * without going through INSTANCE.
 */
package app.util.text

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import org.conscrypt.OpenSSLProvider
import support.async.completion.Annotation2
import support.pipeline.core.OperationErrors
import support.pipeline.core.config.ConfigGroup
import support.pipeline.core.config.ConfigItem
import support.pipeline.core.config.ConfigSpec
import unnamed.StringDecoder

/** Small shared helpers for string building, map copies and list updates. */
public object TextHelper {
    /**
     * Shifts value so origin maps to zero, scales it, then adds offset; e.g. value 5, origin 1,
     * scale 2, offset 3 gives (5 - 1) * 2 + 3 = 11.
     */
    @JvmStatic
    public fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) * scale + offset

    /**
     * Plain Int addition, so a sum past Int.MAX_VALUE wraps to a negative number without raising
     * an error.
     */
    @JvmStatic
    public fun sumInts(first: Int, second: Int, third: Int, fourth: Int): Int = first + second + third + fourth

    /**
     * Appends to the caller's builder, so the decoded segment stays in it after the call, and
     * returns the builder's whole content, not just the new piece.
     */
    @JvmStatic
    public fun appendAndBuild(encoded: String, key: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decodeSegment(encoded, key))
        return builder.toString()
    }

    /**
     * The fragment enters the text through its toString(), so the middle of the result is whatever
     * that Fragment prints for itself.
     */
    @JvmStatic
    public fun concatAroundFragment(prefix: String, fragment: Fragment, suffix: String): String =
        prefix + fragment + suffix

    @JvmStatic
    public fun concatTwo(first: String, second: String): String = first + second

    @JvmStatic
    public fun concatTriple(first: String, second: String, third: String): String = first + second + third

    /**
     * Returns a new builder already holding string, which appendPair or appendAndBuild can then
     * extend.
     */
    @JvmStatic
    public fun newBuilderFrom(string: String): StringBuilder = StringBuilder().append(string)

    /**
     * Mutates the given builder, appending first and then second in that order, and returns its
     * full content; e.g. a builder holding "a" with "b" and "c" gives "abc".
     */
    @JvmStatic
    public fun appendPair(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    /**
     * Copies into a new HashMap before wrapping, so later changes to the argument do not show in
     * the result, and writes through the result throw UnsupportedOperationException.
     */
    @JvmStatic
    public fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> =
        Collections.unmodifiableMap(HashMap<Any?, Any?>(map))

    /**
     * Wraps message in OperationErrors.Failure and passes it to setFailure; nothing is returned,
     * so callers see the failure only through the completer.
     */
    @JvmStatic
    public fun failWithMessage(message: String, completer: Annotation2) {
        completer.setFailure(OperationErrors.Failure(message))
    }

    @JvmStatic
    public fun copyUnmodifiableDiscard(map: Map<*, *>) {
        Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
    }

    /**
     * StringDecoder supplies the parameter name before the check runs; a null value makes
     * checkNotNullParameter throw with that name, otherwise the Int from afterParameterNameCheck
     * is returned.
     */
    @JvmStatic
    public fun checkParameterNotNull(encoded: String, offset: Int, length: Int, value: String?): Int {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decodeParameterName(encoded, offset, length))
        return StringDecoder.afterParameterNameCheck()
    }

    /**
     * Stores the builder's full text under key, so any content already in the builder becomes part
     * of the stored value; the Int result comes from afterProviderEntry.
     */
    @JvmStatic
    public fun putBuiltProviderEntry(
        encoded: String,
        offset: Int,
        length: Int,
        builder: StringBuilder,
        provider: OpenSSLProvider,
        key: String
    ): Int {
        builder.append(StringDecoder.decodeProviderEntry(encoded, offset, length))
        provider.put(key, builder.toString())
        return StringDecoder.afterProviderEntry()
    }

    /**
     * Same steps as putBuiltProviderEntry, but the decoded entry alone is stored, with no builder
     * content in front of it.
     */
    @JvmStatic
    public fun putProviderEntry(encoded: String, offset: Int, length: Int, provider: OpenSSLProvider, key: String): Int {
        provider.put(key, StringDecoder.decodeProviderEntry(encoded, offset, length))
        return StringDecoder.afterProviderEntry()
    }

    /**
     * Works like checkParameterNotNull, but the name comes from encoded and one key instead of an
     * offset and length.
     */
    @JvmStatic
    public fun checkShortParameterNotNull(encoded: String, key: Int, value: String?): Int {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decodeShortParameterName(encoded, key))
        return StringDecoder.afterShortParameterNameCheck()
    }

    /**
     * Only item is added to list; the ConfigItem built from category and variant is returned and
     * is not in list yet.
     */
    @JvmStatic
    public fun addItemAndCreate(
        list: MutableList<Any?>,
        item: ConfigItem,
        category: ConfigSpec.Category,
        variant: ConfigSpec.Variant
    ): ConfigItem {
        list.add(item)
        return ConfigItem(category, variant)
    }

    /**
     * Adds item to list and group to groups, then returns a newly constructed ConfigGroup that is
     * in neither list.
     */
    @JvmStatic
    public fun addItemAndGroup(list: MutableList<Any?>, item: ConfigItem, groups: ArrayList<Any?>, group: ConfigGroup): ConfigGroup {
        list.add(item)
        groups.add(group)
        return ConfigGroup()
    }

    /**
     * Appends the RecyclerView's exceptionLabel() text to builder and returns the builder's full
     * content.
     */
    @JvmStatic
    public fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    /**
     * The Int is written in decimal, e.g. "id" and 42 give "id42".
     */
    @JvmStatic
    public fun concatInt(text: String, number: Int): String = text + number

    /** Read-only copies of a field's property map; later changes to the given map do not show through. */
    @JvmStatic
    public fun <K, V> copyMap(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

    /**
     * This and the five members below only forward to copyMap, so each behaves exactly like it.
     */
    @JvmStatic
    public fun <K, V> copyOf(map: Map<K, V>): Map<K, V> = copyMap(map)

    @JvmStatic
    public fun <K, V> copyProperties(map: Map<K, V>): Map<K, V> = copyMap(map)

    @JvmStatic
    public fun <K, V> copyUnmodifiable(map: Map<K, V>): Map<K, V> = copyMap(map)

    @JvmStatic
    public fun <K, V> copyUnmodifiableMap(map: Map<K, V>): Map<K, V> = copyMap(map)

    @JvmStatic
    public fun <K, V> wrapMap(map: Map<K, V>): Map<K, V> = copyMap(map)

    @JvmStatic
    public fun <K, V> wrapProperties(map: Map<K, V>): Map<K, V> = copyMap(map)

    // Hidden-string calls (see the unnamed package): a member that takes a string gives it back unchanged,
    // one that takes none gives a fixed non-zero int.
    private const val SEED: Int = 1

    /**
     * Overloads differ only in which parameter holds the string; the Int arguments are ignored,
     * e.g. decodeKey(3, 7, "abc") returns "abc".
     */
    @JvmStatic public fun decodeEntry(p0: String, p1: Int): String = p0
    @JvmStatic public fun decodeEntry(p0: String, p1: Int, p2: Int): String = p0
    @JvmStatic public fun decodeField(p0: Int, p1: Int, p2: String): String = p2
    @JvmStatic public fun decodeKey(p0: Int, p1: String): String = p1
    @JvmStatic public fun decodeKey(p0: Int, p1: Int, p2: String): String = p2
    @JvmStatic public fun decodeLabel(p0: String, p1: Int, p2: Int): String = p0
    @JvmStatic public fun decodeName(p0: Int, p1: Int, p2: String): String = p2
    @JvmStatic public fun decodeName(p0: String, p1: Int, p2: Int): String = p0
    @JvmStatic public fun decodeSymbol(p0: Int, p1: Int, p2: String): String = p2
    @JvmStatic public fun decodeTag(p0: String, p1: Int, p2: Int): String = p0
    @JvmStatic public fun decodeTag(p0: Int, p1: Int, p2: String): String = p2
    @JvmStatic public fun decodeText(p0: String, p1: Int, p2: Int): String = p0
    @JvmStatic public fun decodeText(p0: Int, p1: String): String = p1
    @JvmStatic public fun decodeTitle(p0: Int, p1: String): String = p1
    @JvmStatic public fun decodeToken(p0: String, p1: Int): String = p0
    @JvmStatic public fun decodeValue(p0: Int, p1: String): String = p1
    @JvmStatic public fun decodeValue(p0: Int, p1: Int, p2: String): String = p2
    @JvmStatic public fun decodeWord(p0: String, p1: Int): String = p0
    /**
     * SEED is 1, so this and every guard and seed member below return 1 on each call.
     */
    @JvmStatic public fun guardBase(): Int = SEED
    @JvmStatic public fun guardCounter(): Int = SEED
    @JvmStatic public fun guardMarker(): Int = SEED
    @JvmStatic public fun guardNonce(): Int = SEED
    @JvmStatic public fun guardSeed(): Int = SEED
    @JvmStatic public fun guardStamp(): Int = SEED
    @JvmStatic public fun guardToken(): Int = SEED
    @JvmStatic public fun keySeed(): Int = SEED
    @JvmStatic public fun labelSeed(): Int = SEED
    @JvmStatic public fun nameSeed(): Int = SEED
    @JvmStatic public fun tagSeed(): Int = SEED
}
