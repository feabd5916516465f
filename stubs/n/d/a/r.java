package n.d.a;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

/**
 * Stand-in for an obfuscated collection-helper class: the members the configuration code calls,
 * handing on to Guava.
 */
public final class r {

    private r() {
    }

    /** Checks that the reference is not null and hands it back (Preconditions.checkNotNull). */
    public static <T> T H(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Checks that a size is not negative and hands it back. */
    public static int F(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The long clamped into the int range (Ints.saturatedCast). */
    public static int F2(long value) {
        return Ints.saturatedCast(value);
    }
}
