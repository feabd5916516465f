/*
 * A live view of the values under one key of a MultiValueMap; writes go straight to a delegate
 * collection and keep the owner's map and counter in step. Views can nest, but only the root holds
 * the key's entry, so map updates walk up the parent chain. Making the root non-empty puts it in
 * the owner's map, and emptying it removes the key. Reads first call refreshIfEmpty, so an empty
 * root adopts a collection stored later, and a nested view throws ConcurrentModificationException
 * once its parent's delegate is replaced.
 */
package app.parcel.model;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public class NestedCollectionWrapper extends AbstractCollection {
    public final Object key;
    /**
     * This is the parent's delegate as seen at construction; refreshIfEmpty compares against it to
     * detect that the parent switched collections.
     */
    public final Collection ancestorDelegate;
    public Collection delegate;
    public final NestedCollectionWrapper parent;
    public final MultiValueMap owner;


    /**
     * Only the root writes to the owner's map, storing its own delegate under the key; nested
     * views forward upward.
     */
    public final void addToMap() {
        NestedCollectionWrapper nestedCollectionWrapper = this.parent;
        if (nestedCollectionWrapper != null) {
            nestedCollectionWrapper.addToMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    /**
     * The key is removed only when the root's delegate is empty, so emptying a nested view leaves
     * the entry while the root still holds elements.
     */
    public final void removeIfEmpty() {
        NestedCollectionWrapper nestedCollectionWrapper = this.parent;
        if (nestedCollectionWrapper != null) {
            nestedCollectionWrapper.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    public final void refreshIfEmpty() {
        NestedCollectionWrapper nestedCollectionWrapper = this.parent;
        if (nestedCollectionWrapper != null) {
            nestedCollectionWrapper.refreshIfEmpty();
            if (this.parent.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            // If a new collection was stored under the key, an empty root switches to it. A
            // missing entry leaves the delegate unchanged.
            Collection collection = (Collection) this.owner.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    public NestedCollectionWrapper(MultiValueMap appController, Object obj, Collection collection, NestedCollectionWrapper nestedCollectionWrapper) {
        this.owner = appController;
        this.key = obj;
        this.delegate = collection;
        this.parent = nestedCollectionWrapper;
        this.ancestorDelegate = nestedCollectionWrapper == null ? null : nestedCollectionWrapper.delegate;
    }

    @Override
    public final boolean add(Object obj) {
        refreshIfEmpty();
        // Emptiness is captured before adding because the entry must be registered exactly when
        // the collection goes from empty to non-empty. A rejected add, such as a duplicate in a
        // set, changes nothing.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (!add) {
            return add;
        }
        MultiValueMap.incrementModCount(this.owner);
        if (!isEmpty) {
            return true;
        }
        addToMap();
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate. The counter moves by the real growth: adding [a, b,
        // c] to a set holding only b takes the size from 1 to 3, a change of 2.
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (!addAll) {
            return addAll;
        }
        int size2 = this.delegate.size();
        MultiValueMap.addModCount(this.owner, size2 - size);
        if (size != 0) {
            return true;
        }
        addToMap();
        return true;
    }

    @Override
    public final void clear() {
        // size() refreshes first, so an empty view returns without touching the map. Otherwise the
        // counter drops by the number of elements cleared.
        int size = size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        MultiValueMap.subtractModCount(this.owner, size);
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshIfEmpty();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        refreshIfEmpty();
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshIfEmpty();
        return new WrappedCollectionIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshIfEmpty();
        boolean remove = this.delegate.remove(obj);
        if (!remove) {
            return remove;
        }
        MultiValueMap.decrementModCount(this.owner);
        removeIfEmpty();
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (!removeAll) {
            return removeAll;
        }
        int size2 = this.delegate.size();
        // size2 - size is negative here: shrinking from 5 to 3 passes -2.
        MultiValueMap.addModCount(this.owner, size2 - size);
        removeIfEmpty();
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // A null argument ends in NullPointerException before the delegate is touched.
        if (collection != null) {
            int size = size();
            boolean retainAll = this.delegate.retainAll(collection);
            if (!retainAll) {
                return retainAll;
            }
            int size2 = this.delegate.size();
            MultiValueMap.addModCount(this.owner, size2 - size);
            removeIfEmpty();
            return retainAll;
        }
        throw null;
    }

    @Override
    public final int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshIfEmpty();
        return this.delegate.toString();
    }
}
