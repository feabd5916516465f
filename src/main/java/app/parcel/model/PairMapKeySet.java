/*
 * Presents the delegate's map entries as a set view. contains tests the entry set, remove deletes
 * a contained entry's key along with its values, and iterator hands out a PairMapIterator over the
 * same delegate.
 */
package app.parcel.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class PairMapKeySet extends AbstractKeySetView {
    public final WrappedMultimapMap delegate;

    public PairMapKeySet(WrappedMultimapMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean contains(Object o) {
        Collection collection = delegate.map.entrySet();
        if (collection == null) {
            throw null;
        }
        boolean found = false;
        try {
            found = collection.contains(o);
        } catch (ClassCastException | NullPointerException e) {
            // Unsupported elements count as not contained.
        }
        return found;
    }

    @Override
    public final boolean remove(Object o) {
        // Only an object already found by contains is cast to Map.Entry, so the cast works on
        // elements taken from the entry set.
        if (!contains(o)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) o;
            Objects.requireNonNull(entry);
            MultiValueMap owner = delegate.owner;
            Object key = entry.getKey();
            Map map = owner.map;
            Object removed = null;
            if (map == null) {
                throw null;
            }
            try {
                removed = map.remove(key);
            } catch (ClassCastException | NullPointerException e) {
                // Unsupported keys count as absent.
            }
            Collection values = (Collection) removed;
            // When the key maps to a collection, its size is taken before clear so that modCount
            // drops by the number of values removed; 4 values lower it by 4. A null result skips
            // the adjustment.
            if (values != null) {
                int size = values.size();
                values.clear();
                owner.modCount -= size;
            }
            return true;
        }
    }

    @Override
    public final Iterator iterator() {
        return new PairMapIterator(delegate);
    }
}
