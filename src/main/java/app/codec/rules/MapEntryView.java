/*
 * Set view that takes its size and membership from map and its iteration and array copying from
 * list. The two therefore have to describe the same elements. contains counts an object as present
 * exactly when map.get returns non-null for it.
 */
package app.codec.rules;

import java.util.Iterator;

public final class MapEntryView extends AbstractSetBase {

  public final transient ImmutableMap map;

  public final transient ImmutableList list;

  public MapEntryView(ImmutableMap map, ImmutableList list) {
    this.map = map;
    this.list = list;
  }

  @Override public final int copyIntoArray(Object[] dst, int offset) {
    // The returned int is whatever list.copyIntoArray reports for the same destination and offset.
    return list.copyIntoArray(dst, offset);
  }

  @Override
  public final boolean contains(Object object) {
    return map.get(object) != null;
  }

  @Override
  public final Iterator iterator() {
    // The iterator starts at index 0, so iteration follows list order.
    return list.listIterator(0);
  }

  @Override
  public final int size() {
    return map.size();
  }
}
