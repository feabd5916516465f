package app.proto.wire;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map sorted by its comparable keys that keeps its first {@link #maxArraySize} entries in an array
 * list and the rest in a tree map. Once {@link #makeImmutable()} ran, each change throws.
 */
public class ArrayBackedMap extends AbstractMap<Object, Object> {
    public final int maxArraySize;
    public List<ArrayEntry> entryList = new ArrayList<>();
    public Map<Object, Object> overflowEntries = new TreeMap<>();
    public boolean mutable = true;

    public ArrayBackedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public static void checkMutable(ArrayBackedMap map) {
        if (!map.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        if (mutable) {
            overflowEntries = Collections.unmodifiableMap(overflowEntries);
            mutable = false;
        }
    }

    public int getArrayEntryCount() {
        return entryList.size();
    }

    public Map.Entry<Object, Object> getArrayEntryAt(int index) {
        return entryList.get(index);
    }

    public Iterable<Map.Entry<Object, Object>> getOverflowEntries() {
        return overflowEntries.entrySet();
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return findInArray(key) >= 0 || overflowEntries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        int index = findInArray(key);
        return index >= 0 ? entryList.get(index).value : overflowEntries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    public Object putEntry(Comparable key, Object value) {
        checkMutable(this);
        int index = findInArray(key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }
        int insertAt = -index - 1;
        if (insertAt >= maxArraySize) {
            return overflowEntries.put(key, value);
        }
        if (entryList.size() == maxArraySize) {
            ArrayEntry last = entryList.remove(maxArraySize - 1);
            overflowEntries.put(last.key, last.value);
        }
        entryList.add(insertAt, new ArrayEntry(key, value));
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable(this);
        int index = findInArray(key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        return overflowEntries.isEmpty() ? null : overflowEntries.remove(key);
    }

    /** Removes the array entry at {@code index}; the first overflow entry, if any, moves into the array. */
    public Object removeArrayEntryAt(int index) {
        checkMutable(this);
        Object value = entryList.remove(index).value;
        if (!overflowEntries.isEmpty()) {
            Iterator<Map.Entry<Object, Object>> overflow = overflowEntries.entrySet().iterator();
            Map.Entry<Object, Object> first = overflow.next();
            entryList.add(new ArrayEntry((Comparable) first.getKey(), first.getValue()));
            overflow.remove();
        }
        return value;
    }

    @Override
    public void clear() {
        checkMutable(this);
        entryList.clear();
        overflowEntries.clear();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new EntrySet(this, null);
    }

    private int findInArray(Object key) {
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            int order = ((Comparable) key).compareTo(entryList.get(middle).key);
            if (order == 0) {
                return middle;
            }
            if (order < 0) {
                high = middle - 1;
            } else {
                low = middle + 1;
            }
        }
        return -(low + 1);
    }

    /** An entry of the array part. */
    public final class ArrayEntry implements Map.Entry<Object, Object> {
        public final Comparable key;
        public Object value;

        public ArrayEntry(Comparable key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            checkMutable(ArrayBackedMap.this);
            Object old = value;
            value = newValue;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry && java.util.Objects.equals(key, ((Map.Entry<?, ?>) other).getKey())
                    && java.util.Objects.equals(value, ((Map.Entry<?, ?>) other).getValue());
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(key) ^ java.util.Objects.hashCode(value);
        }
    }
}
