/*
 * Presents an ImmutableMap's entries as a read-only set. Membership is checked by looking the key
 * up in the map, size is the stored entryCount, and iteration and copying go through the list
 * returned by view().
 */
package app.parcel.model;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractObjectSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int entryCount;

    public EntrySetView(ImmutableMap map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyInto(Object[] objArr, int i) {
        return view().copyInto(objArr, i);
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, so such an entry is reported absent. Otherwise its value
            // must equal the map's current value for that key.
            if (value != null && value.equals(this.map.get(key))) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final ReadOnlyListIterator unmodifiableIterator() {
        return view().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return view().listIterator(0);
    }
}
