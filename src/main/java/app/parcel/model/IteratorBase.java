package app.parcel.model;

import java.util.Iterator;

/** An iterator that hands each call on to another one. */
public abstract class IteratorBase implements Iterator {
    public final Iterator delegate;

    public IteratorBase(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
