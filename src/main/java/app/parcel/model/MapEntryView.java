/*
 * Implements a Map.Entry whose key is fixed at creation but whose value is looked up in the
 * BackingMap on each call. If the table has a delegate map, both accessors forward to it by key.
 * Otherwise the entry keeps a cached slot index and checks it with refreshIndex before it reads or
 * writes the table's value array.
 */
package app.parcel.model;

import java.util.Map;

import app.util.MeasurementUtils;

/**
 * A Map.Entry implementation that refers back to the underlying map for updates.
 */
public final class MapEntryView extends MapEntryBase {
  public final BackingMap table;
  public final Object key;
  public int index;

  public MapEntryView(BackingMap table, int index) {
    this.table = table;
    this.key = table.keys[index];
    this.index = index;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    Map<Object, Object> delegate = table.delegateOrNull();
    if (delegate != null) {
      return delegate.get(key);
    }
    refreshIndex();
    return (index == -1) ? null : BackingMap.valueAt(table, index);
  }

  @Override
  public Object setValue(Object value) {
    Map<Object, Object> delegate = table.delegateOrNull();
    if (delegate != null) {
      return delegate.put(key, value);
    }
    refreshIndex();
    // A key no longer in the table is put back, and null is returned as it would be for a new
    // mapping.
    if (index == -1) {
      table.put(key, value);
      return null;
    } else {
      Object old = BackingMap.valueAt(table, index);
      table.values[index] = value;
      return old;
    }
  }

  /**
   * Searches again only when the cached slot is -1, past the current size, or holds another key;
   * if the key moved from slot 3 to 2, indexOf supplies 2, or -1 once the key is gone.
   */
  public void refreshIndex() {
    if (index == -1 || index >= table.size() ||
        !MeasurementUtils.equal(key, BackingMap.keyAt(table, index))) {
      index = BackingMap.indexOf(table, key);
    }
  }
}
