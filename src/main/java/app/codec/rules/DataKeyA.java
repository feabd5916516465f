package app.codec.rules;

// Both methods throw a NullPointerException.
public final class DataKeyA {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
