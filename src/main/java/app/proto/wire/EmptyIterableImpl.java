package app.proto.wire;

import java.util.Iterator;

/** An iterable over nothing. */
public final class EmptyIterableImpl implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyCollections.emptyIterator;
    }
}
