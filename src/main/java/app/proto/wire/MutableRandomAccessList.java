/*
 * A random-access List that can report its mutability, be frozen, and give back a list for a
 * requested capacity.
 */
package app.proto.wire;

import java.util.List;
import java.util.RandomAccess;

public interface MutableRandomAccessList<E> extends List<E>, RandomAccess {
    MutableRandomAccessList<E> withCapacity(int i);

    boolean isMutable();

    void makeImmutable();
}
