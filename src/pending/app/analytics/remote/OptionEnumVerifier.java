/*
 * Accepts an int only when OptionEnum.forNumber maps it to a constant; INSTANCE is the shared
 * verifier.
 */
package app.analytics.remote;

public final class OptionEnumVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OptionEnumVerifier();

    @Override
    public final boolean isInRange(int i) {
        return OptionEnum.forNumber(i) != null;
    }
}
