package app.codec.rules;

/**
 * Final class with no fields that overrides equals and hashCode.
 */
public final class KeyPairB {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
