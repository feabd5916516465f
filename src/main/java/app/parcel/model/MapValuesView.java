package app.parcel.model;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** A live view of the values of a map; removing through it removes the entry. */
public final class MapValuesView extends AbstractCollection {
    public final Map map;

    public MapValuesView(Map map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public final boolean contains(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
