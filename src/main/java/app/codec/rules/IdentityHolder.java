/*
 * Final class whose equals and hashCode both throw NullPointerException via throw null on every
 * call.
 */
package app.codec.rules;

public final class IdentityHolder {
    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
