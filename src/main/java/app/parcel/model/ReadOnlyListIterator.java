/*
 * Base class for list iterators that only read: add, remove and set are final and always throw
 * UnsupportedOperationException, so subclasses supply only the navigation methods.
 */
package app.parcel.model;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {

    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
