/*
 * Walks a WrappedList in both directions through the delegate list's ListIterator. Each operation
 * first calls checkForComodification and then forwards to the iterator held by
 * WrappedCollectionIterator.
 */
package app.parcel.model;

import java.util.List;
import java.util.ListIterator;

public final class SynchronizedListIterator extends WrappedCollectionIterator implements ListIterator {
    public final WrappedList owner9;

    public SynchronizedListIterator(WrappedList wrappedList) {
        super(wrappedList);
        this.owner9 = wrappedList;
    }

    public SynchronizedListIterator(WrappedList wrappedList, int i) {
        // Starts at position i of the delegate, which must be a List. listIterator throws
        // IndexOutOfBoundsException for i below 0 or above the size.
        super(wrappedList, ((List) wrappedList.delegate).listIterator(i));
        this.owner9 = wrappedList;
    }

    @Override
    public final void add(Object obj) {
        // Read before the add, because after it the list already holds the new element.
        boolean clear = this.owner9.isEmpty();
        checkForComodification();
        ((ListIterator) this.iterator).add(obj);
        MultiValueMap.incrementModCount(this.owner9.listH);
        // The first element added registers the list with its map again.
        if (clear) {
            this.owner9.addToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkForComodification();
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkForComodification();
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        return ((ListIterator) this.iterator).previous();
    }

    @Override
    public final int previousIndex() {
        checkForComodification();
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // set replaces an element without changing size, so unlike add it leaves the mod count
        // alone.
        checkForComodification();
        ((ListIterator) this.iterator).set(obj);
    }
}
