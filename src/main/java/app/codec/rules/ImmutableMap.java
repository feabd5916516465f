/*
 * Read-only Map whose view methods all cast this to SingleEntryMap and read its entries array and
 * count, so a subclass of another type fails with ClassCastException. The of factory is the only
 * shown way to build an instance: it stores one key and one value in a two-slot array. Every
 * mutator throws UnsupportedOperationException. The values, key and entry views are built on first
 * use and cached, and equals, hashCode and toString all go through the cached entry set.
 */
package app.codec.rules;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import app.util.MeasurementUtils;
import unnamed.StringDecoder;

/** An immutable map. */
public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {

  /** Builds a single-entry map from a built-in key and value; the arguments are not used. */
  public static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
    // The key and the value both come from StringDecoder calls rather than from the caller.
    int seed = StringDecoder.partSeed();
    String k = StringDecoder.decodePart(4, seed * 3 % seed != 0 ? StringDecoder.decodePiece(66, "") : "");
    int seed1 = StringDecoder.partSeed();
    String v = StringDecoder.decodePart(2, seed1 * 3 % seed1 != 0 ? StringDecoder.decodeToken("", 39) : "");
    MeasurementUtils.checkEntryNotNull(k, v);
    // The key sits at index 0 and the value at index 1; keySet reads from offset 0 and values from
    // offset 1 of this same array.
    Object[] entries = {k, v};
    Object key = entries[0];
    // Calling getClass dereferences the key, so a null key throws NullPointerException here,
    // before the map is built; the next getClass does the same for the value.
    key.getClass();
    Object value = entries[1];
    value.getClass();
    MeasurementUtils.checkEntryNotNull(key, value);
    // A count of 1 means one key and value pair.
    return new SingleEntryMap(entries, 1);
  }

  /**
   * The views are transient, so after deserialization they are null and are rebuilt on first
   * access.
   */
  public transient AbstractSetBase entrySetView;
  public transient AbstractSetBase keySetView;
  public transient AbstractCollectionBase valuesView;

  @Override
  public abstract V get(Object key);

  @Override
  @Deprecated
  public final V put(K key, V value) {
    // Every mutator throws in the same way, so the contents never change after construction.
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final V remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final AbstractCollectionBase values() {
    AbstractCollectionBase v = valuesView;
    if (v == null) {
      // Offset 1 selects the value slot of each key and value pair in entries.
      v = new ArrayBackedList2(((SingleEntryMap) this).entries, 1, ((SingleEntryMap) this).count);
      return valuesView = v;
    } else {
      return v;
    }
  }

  @Override
  public final AbstractSetBase entrySet() {
    AbstractSetBase result = entrySetView;
    if (result == null) {
      AbstractSetBase res = new EntrySetView((SingleEntryMap) this,
          ((SingleEntryMap)this).entries, ((SingleEntryMap)this).count);
      return (entrySetView = res);
    } else {
      return result;
    }
  }

  @Override
  public final Set<K> keySet() {
    AbstractSetBase result = this.keySetView;
    if (result == null) {
      // Offset 0 selects the key slot; the key list is then wrapped so it can be returned as a
      // Set.
      ArrayBackedList2 res = new ArrayBackedList2(((SingleEntryMap)this).entries, 0, ((SingleEntryMap)this).count);
      MapEntryView keys = new MapEntryView((SingleEntryMap) this, res);
      this.keySetView = keys;
      return keys;
    } else {
      return result;
    }
  }

  @Override
  public final boolean containsKey(Object key) {
    // Absence is detected by get returning null, which works because of rejects null values.
    return get(key) != null;
  }

  @Override
  public final boolean containsValue(Object value) {
    return values().contains(value);
  }

  @Override
  public final V getOrDefault(Object key, V defaultValue) {
    V result = get(key);
    // The default is returned only when get yields null, that is, when the key is absent.
    return (result != null) ? result : defaultValue;
  }

  @Override
  public final boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    // The comparison goes through entry sets, so this map can equal any Map implementation that
    // holds the same pairs.
    if (object instanceof Map) {
      Map<?, ?> that = (Map<?, ?>) object;
      return this.entrySet().equals(that.entrySet());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    AbstractSetBase entrySet = this.entrySet();
    // The hash is taken from the same entry set that equals compares, so equal maps get equal
    // hashes.
    return MeasurementUtils.setHashCode(entrySet);
  }

  @Override
  public final String toString() {
    int size = size();
    if (size < 0) {
      int seed = StringDecoder.chunkSeed();
      throw new IllegalArgumentException(new StringBuilder(44).append(StringDecoder.decodeChunk((seed * 4 % seed == 0 ? "" : StringDecoder.decodeChunk("", 11, 113)), 3, 117)).append(size).toString());
    } else {
      // The capacity guesses 8 characters per entry and is capped at 2^30; long arithmetic keeps a
      // large size from overflowing, for example 1 entry gives 8.
      StringBuilder result = new StringBuilder((int)Math.min(size * 8L, 1073741824L));
      result.append('{');
      boolean first = true;
      Iterator entryIterator = this.entrySet().iterator();

      while(entryIterator.hasNext()) {
        Entry entry = (Entry)entryIterator.next();
        // A separator goes before every entry but the first, so two entries give braces around the
        // first pair, the separator, then the second pair.
        if (!first) {
          int seed = StringDecoder.chunkSeed();
          result.append(StringDecoder.decodeChunk((seed * 5 % seed == 0 ? "" : StringDecoder.decodeSpan(105, 71, "")), 2, 67));
        }

        first = false;
        result.append(entry.getKey());
        result.append('=');
        result.append(entry.getValue());
      }

      result.append('}');
      return result.toString();
    }
  }
}
