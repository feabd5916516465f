/*
 * Each call to equals or hashCode ends in a thrown NullPointerException.
 */
package app.codec.rules;

public final class EqualityKeyW2 {


    @Override
    public final boolean equals(Object compareB_potat) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
