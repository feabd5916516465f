/*
 * Declares a final class whose equals and hashCode both throw NullPointerException.
 */
package app.codec.rules;

public final class EtaValueKey {

    @Override
    public final boolean equals(final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
