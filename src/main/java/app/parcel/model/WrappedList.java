/*
 * Implements List on top of a delegate list that stands for one key of a MultiValueMap owner.
 * Methods that change the list first forward the change to the delegate and then adjust the
 * owner's count by the change in size. A list that goes from empty to non-empty calls addToMap.
 * Sub-lists and iterators are built as new wrappers that share the same owner and key.
 */
package app.parcel.model;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List view of the values stored under one key of a {@link MultiValueMap}.
 */
public class WrappedList extends NestedCollectionWrapper implements List {
    /**
     * Multimap that owns this list
     */
    public final MultiValueMap listH;

    /**
     * The owner is passed to the superclass and also kept in listH, which the count updates below
     * use.
     */
    public WrappedList(MultiValueMap ownerIn, Object keyIn, List delegateIn, NestedCollectionWrapper parentIn) {
        super(ownerIn, keyIn, delegateIn, parentIn);

        this.listH = ownerIn;
    }

    @Override
    public final void add(int index, Object element) {
        // Every method here except addAll calls refreshIfEmpty before it touches the delegate.
        refreshIfEmpty();
        // Emptiness has to be read before the insert, because the list is never empty afterwards.
        // This flag decides whether addToMap runs.
        boolean isEmpty = delegate.isEmpty();
        ((List) delegate).add(index, element);
        MultiValueMap.incrementModCount(this.listH);
        if (isEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        // An empty collection returns false straight away, so the count is not touched and
        // addToMap is not called.
        if (c.isEmpty()) {
            return false;
        }
        // For example, adding 3 elements to a list of 2 gives a new size of 5, so addModCount adds
        // 5 - 2 = 3 to the owner.
        int oldSize = size();
        boolean changed = ((List) delegate).addAll(index, c);
        if (changed) {
            int newSize = delegate.size();
            MultiValueMap.addModCount(this.listH, newSize - oldSize);
            // As in add(int, Object), only a list that was empty before this call is registered
            // through addToMap.
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        refreshIfEmpty();
        return ((List) delegate).get(index);
    }

    @Override
    public final int indexOf(Object o) {
        refreshIfEmpty();
        return ((List) delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        refreshIfEmpty();
        return ((List) delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new SynchronizedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        return new SynchronizedListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        refreshIfEmpty();
        Object value = ((List) delegate).remove(index);
        // List.remove(int) either removes exactly one element or throws, so the count drops by one
        // before removeIfEmpty runs.
        MultiValueMap.decrementModCount(this.listH);
        removeIfEmpty();
        return value;
    }

    @Override
    public final Object set(int index, Object element) {
        refreshIfEmpty();
        // set replaces an element in place, so the size stays the same and the owner's count is
        // not changed.
        return ((List) delegate).set(index, element);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        MultiValueMap owner = this.listH;
        Object subKey = this.key;
        // The sub-list is a view backed by the delegate, so any change made through it also
        // changes this list's elements.
        List list = ((List) delegate).subList(fromIndex, toIndex);
        NestedCollectionWrapper subParent = this.parent;
        // A top-level list becomes the parent of its sub-lists
        if (subParent == null) {
            subParent = this;
        }
        if (owner == null) {
            throw null;
        }
        // Sub-lists that support RandomAccess become an ImmutableRandomList, and the rest become a
        // WrappedList. Both use the same owner, key and chosen parent.
        return list instanceof RandomAccess
                ? new ImmutableRandomList(owner, subKey, list, subParent)
                : new WrappedList(owner, subKey, list, subParent);
    }
}
