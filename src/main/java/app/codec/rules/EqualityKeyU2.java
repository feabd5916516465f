/*
 * Both equals and hashCode throw NullPointerException every time they are called.
 */
package app.codec.rules;

public final class EqualityKeyU2 {

    @Override
    public final boolean equals(Object compareA_fine) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
