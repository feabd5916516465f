/*
 * Iterates a NestedCollectionWrapper's delegate while remembering which delegate object was
 * present at construction. Before hasNext and next it lets the wrapper refresh itself, then throws
 * ConcurrentModificationException if the delegate is no longer that same object. remove passes
 * straight to the inner iterator, then lowers the owning MultiValueMap's modification count and
 * lets the wrapper remove itself if it became empty.
 */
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

    public final NestedCollectionWrapper wrapped;

    public WrappedCollectionIterator(NestedCollectionWrapper wrapped) {
        this.wrapped = wrapped;
        expectedCollection = this.wrapped.delegate;
        Collection coll = this.wrapped.delegate;
        // A List delegate is walked with a listIterator, any other collection with its plain
        // iterator.
        iterator = (coll instanceof List) ? ((List) coll).listIterator() : wrapped.delegate.iterator();
    }

    public WrappedCollectionIterator(NestedCollectionWrapper wrapped, Iterator iterator) {
        this.wrapped = wrapped;
        expectedCollection = this.wrapped.delegate;
        this.iterator = iterator;
    }

    public final void checkForComodification() {
        this.wrapped.refreshIfEmpty();
        // Compared by identity, so replacing the delegate with an equal but different collection
        // still counts as a change.
        if (wrapped.delegate != expectedCollection)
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
        // remove does not run the comodification check first; it relies on the inner iterator's
        // own state checks.
        iterator.remove();
        MultiValueMap.decrementModCount(this.wrapped.owner);
        wrapped.removeIfEmpty();
    }
}
