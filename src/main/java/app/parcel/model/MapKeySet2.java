package app.parcel.model;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * A key set view of a {@link BackingMap}.
 *
 * <p>Throws {@link UnsupportedOperationException} on {@link #add(Object)} operations since keys
 * can't be added directly.
 */
public final class MapKeySet2 extends AbstractSet<Object> {
    public final BackingMap backingMap;

    public MapKeySet2(BackingMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }

    @Override
    public final boolean remove(Object key) {
        Map<Object, Object> delegate = backingMap.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().remove(key);
        }
        if (backingMap.removeEntry(key) != BackingMap.ABSENT) {
            // Key was legitimate.
            return true;
        } else {
            // Key was not present.
            return false;
        }
    }

    @Override
    public final boolean contains(Object key) {
        return backingMap.containsKey(key);
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final Iterator<Object> iterator() {
        final BackingMap backingMap = this.backingMap;
        Map<Object, Object> delegate = backingMap.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().iterator();
        } else {
            return new IndexedAccessView(backingMap);
        }
    }
}
