/*
 * A final class with no state that overrides hashCode and equals.
 */
package app.parcel.model;

public final class RecordSpec {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
