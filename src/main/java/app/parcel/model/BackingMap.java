package app.parcel.model;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A compact map: its entries sit in insertion order in parallel key and value arrays, each key's hash kept beside it
 * so that a lookup compares hashes before keys. Removing an entry moves the last entry into its slot. Every change of
 * the entries adds 32 to modCount, the step that its iterators (BaseIterator) keep in line with.
 */
public final class BackingMap extends AbstractMap {

    /** What removeEntry answers for a key that is not in the map. */
    public static final Object ABSENT = new Object();

    public transient Object[] keys = new Object[4];
    public transient Object[] values = new Object[4];
    public transient int[] hashes = new int[4];
    public transient int size;
    public transient int modCount;

    /** The map that would hold the entries in place of the arrays; this map always keeps them in its arrays. */
    public final Map<Object, Object> delegateOrNull() {
        return null;
    }

    public static Object keyAt(BackingMap map, int index) {
        return map.keys[index];
    }

    public static Object valueAt(BackingMap map, int index) {
        return map.values[index];
    }

    /** Index of the key's entry, or -1. */
    public static int indexOf(BackingMap map, Object key) {
        int hash = Objects.hashCode(key);
        for (int i = 0; i < map.size; i++) {
            if (map.hashes[i] == hash && Objects.equals(map.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOf(this, key) >= 0;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOf(this, key);
        return index < 0 ? null : values[index];
    }

    @Override
    public final Object put(Object key, Object value) {
        int index = indexOf(this, key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
            hashes = Arrays.copyOf(hashes, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        hashes[size] = Objects.hashCode(key);
        size++;
        modCount += 32;
        return null;
    }

    /** Removes the key's entry and answers its value, or ABSENT when the key is not in the map. */
    public final Object removeEntry(Object key) {
        int index = indexOf(this, key);
        if (index < 0) {
            return ABSENT;
        }
        Object old = values[index];
        int last = --size;
        keys[index] = keys[last];
        values[index] = values[last];
        hashes[index] = hashes[last];
        keys[last] = null;
        values[last] = null;
        modCount += 32;
        return old;
    }

    @Override
    public final Object remove(Object key) {
        Object old = removeEntry(key);
        return old == ABSENT ? null : old;
    }

    @Override
    public final void clear() {
        if (size > 0) {
            Arrays.fill(keys, 0, size, null);
            Arrays.fill(values, 0, size, null);
            size = 0;
            modCount += 32;
        }
    }

    @Override
    public final Set keySet() {
        return new MapKeySet2(this);
    }

    @Override
    public final Collection values() {
        return new MapValuesView2(this);
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ListIterableView(BackingMap.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
