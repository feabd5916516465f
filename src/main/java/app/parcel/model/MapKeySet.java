/*
 * Exposes a map's keys as a collection by answering contains, isEmpty and size directly from that
 * map, so it reflects later changes to it.
 */
package app.parcel.model;

import java.util.Map;

public class MapKeySet extends AbstractCollectionBase {

  public final Map map;

  public MapKeySet(Map map) {
    // Rejecting null here means the three queries never meet a missing map.
    if (map == null) {
      throw new NullPointerException();
    }
    this.map = map;
  }

  @Override public final boolean contains(Object object) {
    return map.containsKey(object);
  }

  @Override public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override public final int size() {
    return map.size();
  }
}
