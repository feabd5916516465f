/*
 * Presents the keys of a MultiValueMap's backing map, whose values are collections, as a set.
 * Removals made through it, by remove, clear or its iterator, also clear the removed collections
 * and report their sizes to the owner through MultiValueMap.subtractModCount.
 */
package app.parcel.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeySet extends MapKeySet {
    public final MultiValueMap owner;

    public KeySet(MultiValueMap multiValueMap, Map map) {
        super(map);
        this.owner = multiValueMap;
    }

    @Override
    public final void clear() {
        Iterator iterator = iterator();
        while (true) {
            // iterator() always returns an EntryKeyIterator, so this cast holds. Each next
            // followed by remove drops one entry until none remain.
            EntryKeyIterator entryKeyIterator = (EntryKeyIterator) iterator;
            if (entryKeyIterator.hasNext()) {
                entryKeyIterator.next();
                entryKeyIterator.remove();
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode both defer to the backing key set, which keeps them consistent with
        // each other.
        return this == other || this.map.keySet().equals(other);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.map.entrySet().iterator();
        return new EntryKeyIterator(this, iterator);
    }

    @Override
    public final boolean remove(Object key) {
        Collection collection = (Collection) this.map.remove(key);
        // Example: a key mapped to three values gives size 3; its values are cleared, 3 is
        // subtracted and the method returns true. A key mapped to an empty collection is still
        // removed, but the method returns false.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            MultiValueMap.subtractModCount(this.owner, size);
            if (size > 0) {
                return true;
            }
        }
        return false;
    }
}
