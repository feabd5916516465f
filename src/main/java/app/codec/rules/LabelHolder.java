/*
 * Both equals and hashCode throw NullPointerException; adding an instance to a hash-based
 * collection therefore throws.
 */
package app.codec.rules;

public final class LabelHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
