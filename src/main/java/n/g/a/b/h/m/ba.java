/*
 * equals and hashCode each throw NullPointerException, so hashing or comparing an instance always
 * fails.
 */
package n.g.a.b.h.m;

public final class ba {
    @Override
    public final boolean equals(final Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
