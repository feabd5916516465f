/*
 * Accepts an int only when TypeEnum.forNumber maps it to a constant; INSTANCE is the shared
 * verifier.
 */
package app.analytics.remote;

public final class TypeEnumVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new TypeEnumVerifier();

    @Override
    public final boolean isInRange(int i) {
        return TypeEnum.forNumber(i) != null;
    }
}
