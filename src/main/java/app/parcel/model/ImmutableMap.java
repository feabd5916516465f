/*
 * Read-only Map base whose mutators all throw UnsupportedOperationException, while lookups go
 * through the abstract get and the collection views. The entry, key and value views are built
 * lazily on first call by casting this to SingletonImmutableMap and wrapping its entries array and
 * size, then cached in transient fields. containsKey, getOrDefault, containsValue, isEmpty, equals
 * and hashCode are derived from get, size or those views, and the static of factory builds the
 * one-entry map.
 */
package app.parcel.model;

import app.util.MeasurementUtils;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import unnamed.StringDecoder;

public abstract class ImmutableMap implements Map, Serializable {

    public ImmutableMap() {
    }

    @Override
    @Deprecated
    public final Object put(Object object, Object object2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getOrDefault(Object object, Object object2) {
        // A stored null cannot be told apart from an absent key here; of rejects null keys and
        // values, so a null from get means the key is absent.
        Object v = this.get(object);
        return v != null ? v : object2;
    }

    @Override
    public final boolean containsValue(Object object) {
        return this.values().contains(object);
    }

    @Override
    public final int hashCode() {
        return MeasurementUtils.hashCodeOf(this.entrySet());
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any Map, of any class, compares equal when its entry set equals this map's entry set.
        if (object instanceof Map) {
            Map map = (Map) object;
            return entrySet().equals(map.entrySet());
        }
        return false;
    }

    @Override
    public final AbstractObjectSet entrySet() {
        AbstractObjectSet entries = this.entrySetView;
        if (entries == null) {
            SingletonImmutableMap map = (SingletonImmutableMap) this;
            entries = this.entrySetView = new EntrySetView(map, map.entries, map.size);
        }
        return entries;
    }

    @Override
    public abstract Object get(Object object);


    @Override
    public final String toString() {
        int size = this.size();
        int i = StringDecoder.noise();
        MeasurementUtils.checkSize(size, StringDecoder.decipher(12, 5, i * 2 % i != 0 ? StringDecoder.restore("", 8, 79) : ""));
        // Capacity allows eight characters per entry, capped at 2^30; for size 3 that is 24.
        StringBuilder sb = new StringBuilder((int) Math.min((long) size * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        for (Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The separator goes before every entry but the first, so an empty map prints as the
            // two braces alone.
            if (!first) {
                int j = StringDecoder.noise();
                sb.append(StringDecoder.decipher(74, 3, j * 3 % j != 0 ? StringDecoder.decipher(3, 57, "") : ""));
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Set keySet() {
        AbstractObjectSet keys = this.keySetView;
        if (keys == null) {
            SingletonImmutableMap map = (SingletonImmutableMap) this;
            // The key slice starts at offset 0 of the shared entries array, while the values view
            // below starts at offset 1; of puts the key at index 0 and the value at index 1.
            ArraySlice slice = new ArraySlice(map.entries, 0, map.size);
            keys = this.keySetView = new ImmutableMapKeySet(map, slice);
        }
        return keys;
    }

    @Override
    public final BaseCollection values() {
        BaseCollection view = this.valuesView;
        if (view == null) {
            SingletonImmutableMap map = (SingletonImmutableMap) this;
            view = this.valuesView = new ArraySlice(map.entries, 1, map.size);
        }
        return view;
    }

    @Override
    public final boolean containsKey(Object object) {
        // Relies on values never being null, which of enforces.
        return this.get(object) != null;
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    /**
     * Cached views; being transient, they are null after deserialization and rebuilt on first use.
     */
    public transient AbstractObjectSet entrySetView;
    public transient AbstractObjectSet keySetView;
    public transient BaseCollection valuesView;

    public static ImmutableMap of(Object object, Object object2) {
        Object[] oArray = new Object[2];
        oArray[0] = object;
        oArray[1] = object2;
        Object object3 = oArray[0];
        // Each getClass call throws NullPointerException on a null key or value before
        // checkEntryNotNull runs; the array then holds key then value and is wrapped with size 1.
        object3.getClass();
        Object object4 = oArray[1];
        object4.getClass();
        MeasurementUtils.checkEntryNotNull(object3, object4);
        return new SingletonImmutableMap(oArray, 1);
    }
}
