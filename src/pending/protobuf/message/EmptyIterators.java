/*
 * Holds single shared instances of an empty iterator and an empty iterable.
 */
package protobuf.message;

import java.util.Iterator;

public final class EmptyIterators
{
    public static final Iterator<Object> emptyIterator = new EmptyIterator();
    public static final Iterable<Object> emptyIterable = new EmptyIterable();
}
