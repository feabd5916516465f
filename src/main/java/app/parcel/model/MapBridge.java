/*
 * Declares a map-like contract: a put that reports a boolean, a Map view and a key set.
 */
package app.parcel.model;

import java.util.Map;
import java.util.Set;

public interface MapBridge {

   boolean put(Object key, Object value);

   Map asMap();

   Set keySet();
}
