package app.proto.wire;

import java.util.Arrays;

/**
 * Equality and hashing of the repeated fields of the messages: a null array equals an empty one,
 * and null elements are skipped.
 */
public final class ArrayUtil {
    /** Lock for the lazily created shared empty arrays of the messages. */
    public static final Object lock = new Object();

    private ArrayUtil() {
    }

    public static boolean equalsInts(int[] first, int[] second) {
        if (first == null || first.length == 0) {
            return second == null || second.length == 0;
        }
        return Arrays.equals(first, second);
    }

    public static boolean equalsObjects(Object[] first, Object[] second) {
        return Arrays.equals(withoutNulls(first), withoutNulls(second));
    }

    public static int hashArray(Object[] values) {
        return Arrays.hashCode(withoutNulls(values));
    }

    public static boolean bytesArraysEqual(byte[][] first, byte[][] second) {
        return Arrays.deepEquals(withoutNulls(first), withoutNulls(second));
    }

    public static int bytesArraysHashCode(byte[][] values) {
        return Arrays.deepHashCode(withoutNulls(values));
    }

    /** Gives {@code copy} its own copy of the extensions of {@code original}. */
    public static void copyFields(ExtendableMessage<?> original, ExtendableMessage<?> copy) {
        if (original.extensions != null) {
            copy.extensions = (IntObjectMap) original.extensions.clone();
        }
    }

    private static Object[] withoutNulls(Object[] values) {
        return values == null ? new Object[0] : Arrays.stream(values).filter(v -> v != null).toArray();
    }
}
