/*
 * Gives a multimap lazily built map and key-set views over its backing map, and bases equality,
 * hashing and text on the map view. Each view is created on first use and cached in a transient
 * field, so later calls return the same object.
 */
package app.parcel.model;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements MapBridge {

  public transient Set keySetView;
  public transient Map asMapView;

  @Override
  public final Map asMap() {
    // The casts assume this object is a MultiValueMap; any other subclass fails here with
    // ClassCastException.
    Map result = asMapView;
    return (result == null)
        ? asMapView = new WrappedMultimapMap((MultiValueMap) this, ((MultiValueMap) this).map)
        : result;
  }

  @Override
  public final Set keySet() {
    Set result = keySetView;
    return (result == null)
        ? keySetView = new KeySet((MultiValueMap) this, ((MultiValueMap) this).map)
        : result;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof MapBridge) {
      MapBridge that = (MapBridge) object;
      // Any MapBridge with an equal map view counts as equal, whatever its class.
      return this.asMap().equals(that.asMap());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return asMap().hashCode();
  }

  @Override
  public final String toString() {
    return ((WrappedMultimapMap) asMap()).map.toString();
  }
}
