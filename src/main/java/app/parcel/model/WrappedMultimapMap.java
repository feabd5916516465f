/*
 * Presents a multimap's key-to-collection map as a plain Map tied to its MultiValueMap owner.
 * Reads delegate to the wrapped map, and get returns the stored collection through
 * owner.wrapCollection. Mutations keep the owner's count in step. remove copies a key's values,
 * reports how many there were and empties the stored collection. clear either empties the owner's
 * whole map at once or removes entries one by one through a PairMapIterator.
 */
package app.parcel.model;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class WrappedMultimapMap extends AbstractMapViews {
    public final MultiValueMap owner;
    public final transient Map map;

    public final void clear() {
        // Only when this view wraps the owner's own map can everything be dropped at once and
        // modCount reset to 0; a view over any other map removes its entries one by one through
        // the iterator.
        if (this.map == this.owner.map) {
            for (Collection clear : (Collection<Collection>) this.owner.map.values()) {
                clear.clear();
            }
            this.owner.map.clear();
            owner.modCount = 0;
            return;
        }
        PairMapIterator pairMapIterator = new PairMapIterator(this);
        while (pairMapIterator.hasNext()) {
            pairMapIterator.next();
            pairMapIterator.remove();
        }
    }

    public final boolean containsKey(Object obj) {
        Map map = this.map;
        if (map == null) {
            throw new NullPointerException();
        }
        // Lookups with an incompatible or null key count as absent.
        boolean contains = false;
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contains;
    }

    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    public final Object get(Object obj) {
        Map map = this.map;
        if (map == null) {
            throw new NullPointerException();
        }
        Object found = null;
        try {
            found = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        // A missing key and a key the backing map rejects both end up as null here.
        Collection collection = (Collection) found;
        if (collection == null) {
            return null;
        }
        Object value = obj;
        return this.owner.wrapCollection(value, collection);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final Set keySet() {
        return owner.keySet();
    }

    public final Object remove(Object obj) {
        // Unlike get, this call does not catch ClassCastException or NullPointerException from the
        // backing map.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        // The copy must be made before clear empties the same collection. For a key holding three
        // values, subtractModCount receives 3 and the caller gets a three-element copy, while the
        // stored collection ends empty.
        Collection createCollection = this.owner.createCollection();
        createCollection.addAll(collection);
        MultiValueMap.subtractModCount(owner, collection.size());
        collection.clear();
        return createCollection;
    }

    public final int size() {
        return this.map.size();
    }

    public final String toString() {
        return this.map.toString();
    }

    public WrappedMultimapMap(MultiValueMap multiValueMap, Map map) {
        super();
        this.owner = multiValueMap;
        this.map = map;
    }
}
