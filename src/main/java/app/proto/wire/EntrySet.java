/*
 * Presents an ArrayBackedMap's entries as a Set view. Every operation goes to the map, so a change
 * made through the view changes the map directly. Membership compares the value stored under an
 * entry's key with the entry's value. Iteration walks the array entries and then the overflow
 * entries through MixedEntryIterator.
 */
package app.proto.wire;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {
    public final ArrayBackedMap map;

    public EntrySet(ArrayBackedMap map, EntryAccessTag tag) {
        this.map = map;
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Adding an entry that is already present with an equal value reports no change; keys must
        // be Comparable or the cast throws.
        if (contains(entry)) {
            return false;
        }
        this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object stored = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Identical references, including two nulls, match at once; otherwise equals decides, so a
        // null stored value never matches a non-null one.
        if (stored != value) {
            return stored != null && stored.equals(value);
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        return new MixedEntryIterator(this.map, null);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Only an exact key and value match is removed; a same key with a different value leaves
        // the map untouched and returns false.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
