/*
 * Presents the values of a backing map as a collection view: size, isEmpty, contains and clear go
 * straight to the map, and iteration wraps the map's entry iterator in y0. remove, removeAll and
 * retainAll first try AbstractCollection's iterator-based versions; when those throw
 * UnsupportedOperationException, they scan the entries and remove keys from the map directly.
 */
package n.g.a.b.h.m;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class b1 extends AbstractCollection {
    public final Map a;

    @Override
    public final void clear() {
        this.a.clear();
    }

    @Override
    public final boolean contains(final Object value) {
        return this.a.containsValue(value);
    }

    @Override
    public final boolean isEmpty() {
        return this.a.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        final Iterator entries = this.a.entrySet().iterator();
        return new y0(entries);
    }

    @Override
    public final boolean remove(final Object value) {
        try {
            // AbstractCollection.remove removes through the iterator from iterator(), so this path
            // works only if that iterator supports remove; otherwise the catch below takes over.
            return super.remove(value);
        }
        catch (UnsupportedOperationException ex) {
            // Fall back to removing the first matching entry from the backing map.
            final Iterator entries = this.a.entrySet().iterator();
            while (entries.hasNext()) {
                final Map.Entry entry = (Map.Entry)entries.next();
                if (n.d.a.r.Q3(value, entry.getValue())) {
                    // The method returns right after changing the map, so the entry iterator is
                    // never advanced afterwards and at most one entry is removed per call.
                    this.a.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        boolean result;
        try {
            // A null collection throws NullPointerException, which the catch does not handle, so
            // nothing is removed.
            if (collection == null) {
                throw null;
            }
            result = super.removeAll(collection);
            return result;
        }
        catch (UnsupportedOperationException ex) {
            // Keys are gathered first and removed after the scan, so the map is not changed while
            // its iterator is in use; for example, {a=1, b=2, c=1} minus [1] leaves {b=2}.
            final HashSet<Object> keys = new HashSet<Object>();
            final Iterator entries = this.a.entrySet().iterator();
            Map.Entry entry;
            Object value;
            while (true) {
                final boolean hasNext = entries.hasNext();
                if (!hasNext) {
                    break;
                }
                final Object next = entries.next();
                entry = (Map.Entry)next;
                value = entry.getValue();
                if (collection.contains(value)) {
                    keys.add(entry.getKey());
                }
            }
            final Object keySet = this.a.keySet();
            result = ((Collection)keySet).removeAll(keys);
            return result;
        }
    }

    @Override
    public final int size() {
        return this.a.size();
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        boolean result;
        try {
            if (collection == null) {
                throw null;
            }
            result = super.retainAll(collection);
            return result;
        }
        catch (UnsupportedOperationException ex) {
            // Same scan as removeAll, but the collected keys are kept: {a=1, b=2, c=1} retaining
            // [1] drops only b, and the result is true only if some key was dropped.
            final HashSet<Object> keys = new HashSet<Object>();
            final Iterator entries = this.a.entrySet().iterator();
            Map.Entry entry;
            Object value;
            while (true) {
                final boolean hasNext = entries.hasNext();
                if (!hasNext) {
                    break;
                }
                final Object next = entries.next();
                entry = (Map.Entry)next;
                value = entry.getValue();
                if (collection.contains(value)) {
                    keys.add(entry.getKey());
                }
            }
            final Object keySet = this.a.keySet();
            result = ((Collection)keySet).retainAll(keys);
            return result;
        }
    }

    public b1(final Map a) {
        this.a = a;
    }
}
