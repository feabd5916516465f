// Stand-in for an obfuscated collection-helper class: the one member the configuration code still calls, Guava's
// internal CollectPreconditions.checkNonnegative, which Guava does not make public.
package n.d.a;

public final class r {

    private r() {
    }

    /** Checks that a size is not negative and hands it back. */
    public static int F(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
