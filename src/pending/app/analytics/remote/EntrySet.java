/*
 * A Set view of EntryMap's entries: every operation goes straight to the map, so changes made
 * through the set show in the map and the other way round. Iteration is handed off to
 * EntryIterator over the same map.
 */
package app.analytics.remote;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet
{
    public final EntryMap map;
    
    public EntrySet(final EntryMap map) {
        super();
        this.map = map;
    }
    
    @Override
    public final boolean contains(final Object o) {
        // Any argument that is not a Map.Entry throws ClassCastException instead of returning
        // false.
        final Map.Entry entry = (Map.Entry)o;
        final Object value = this.map.get(entry.getKey());
        final Object value2 = entry.getValue();
        // Matches when both values are null or equal. A missing key and an entry with a null value
        // also match, because get gives null for both.
        return value2 == value || (value != null && value.equals(value2));
    }
    
    @Override
    public final boolean remove(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        // Removal needs both the key and the value to match, not just the key.
        if (this.contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
    
    @Override
    public final boolean add(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        // If the key is present with a different value, contains is false, so put replaces the
        // value and add returns true.
        if (!this.contains(entry)) {
            // The key must be Comparable, or the cast throws ClassCastException.
            this.map.put((Comparable)entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }
    
    @Override
    public final Iterator<Map.Entry> iterator() {
        return new EntryIterator(this.map);
    }
}
