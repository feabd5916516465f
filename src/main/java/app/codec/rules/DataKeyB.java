package app.codec.rules;

// Both methods throw a NullPointerException.
public final class DataKeyB {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
