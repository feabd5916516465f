/*
 * Declares the final class RecordA, which overrides equals and hashCode.
 */
package app.parcel.model;

public final class RecordA {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
