/*
 * Presents a live view of a BackingMap's values: clear and size delegate to the map, and iteration
 * uses the delegate map's values when one exists.
 */
package app.parcel.model;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView2 extends AbstractCollection<Object> {

    public final BackingMap backingMap;
    public MapValuesView2(BackingMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final Iterator<Object> iterator() {
        BackingMap backingMap1 = this.backingMap;
        Map delegate = backingMap1.delegateOrNull();
        // With no delegate map, a ListIterableSlice walks the backing map's own storage instead.
        return delegate != null ? delegate.values().iterator() : new ListIterableSlice(backingMap1);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
