package app.parcel.model;

public final class EqualityStub {
    @Override
    public final boolean equals( Object obj ) {
        // Always throws a NullPointerException.
        throw null;
    }

    @Override
    public final int hashCode() {
        // Always throws a NullPointerException.
        throw null;
    }
}
