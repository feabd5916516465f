package app.analytics.remote;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator over nothing. */
public final class EmptyIterator implements Iterator<Object> {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
