package app.proto.wire;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over nothing. */
public final class EmptyIteratorImpl implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
