package app.parcel.model;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over a wrapped collection that fails once the wrapped collection has been replaced.
 */
public class WrappedCollectionIterator implements Iterator {
    public final Iterator iterator;
    public final Collection expectedCollection;

    public final Dimension wrapped;

    public WrappedCollectionIterator(Dimension wrapped) {
        this.wrapped = wrapped;
        expectedCollection = this.wrapped.expectedCollection;
        Collection coll = this.wrapped.expectedCollection;
        iterator = (coll instanceof List) ? ((List) coll).listIterator() : wrapped.expectedCollection.iterator();
    }

    public WrappedCollectionIterator(Dimension wrapped, Iterator iterator) {
        this.wrapped = wrapped;
        expectedCollection = this.wrapped.expectedCollection;
        this.iterator = iterator;
    }

    public final void checkForComodification() {
        this.wrapped.refresh();
        if (wrapped.expectedCollection != expectedCollection)
            throw new ConcurrentModificationException();
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return iterator.next();
    }

    @Override
    public final void remove() {
        iterator.remove();
        AppController.onElementRemoved(this.wrapped.expectedOwner);
        wrapped.afterRemove();
    }
}
