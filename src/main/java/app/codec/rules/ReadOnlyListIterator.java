/*
 * Base for list iterators that only read: add, set and remove are final and each throws
 * UnsupportedOperationException, so subclasses supply only the navigation methods.
 */
package app.codec.rules;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {

    @Deprecated
    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
