/*
 * Final class without fields that overrides both equals and hashCode.
 */
package app.parcel.model;

public final class ValueWrapper {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
