/*
 * Declares a final class; its equals and hashCode both throw.
 */
package app.codec.rules;

public final class EqualityHolderD {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
