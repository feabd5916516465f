/*
 * equals and hashCode both throw NullPointerException on every call, for any argument.
 */
package app.parcel.model;

public final class NullableEquality {

    public final boolean equals(Object obj) {
        throw new NullPointerException();
    }

    public final int hashCode() {
        throw new NullPointerException();
    }
}
