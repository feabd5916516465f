/*
 * Creates one shared iterator instance and one shared iterable instance in the static initializer,
 * so callers reuse the same objects.
 */
package app.proto.wire;

import java.util.Iterator;

public final class EmptyCollections {
    public static final Iterator<Object> emptyIterator;
    public static final Iterable<Object> emptyIterable;

    static {
        emptyIterator = new EmptyIteratorImpl();
        emptyIterable = new EmptyIterableImpl();
    }
}
