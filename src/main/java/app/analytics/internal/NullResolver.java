/*
 * Resolves any pair of strings to null, so this StringPairResolver never produces a value.
 */
package app.analytics.internal;

public final class NullResolver implements StringPairResolver {
    public static final StringPairResolver INSTANCE = new NullResolver();

    @Override // app.analytics.internal.StringPairResolver
    public final String resolve(String first, String second) {
        return null;
    }
}
