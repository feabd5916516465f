/*
 * Extends MapBridge with toList, which converts an object into a List.
 */
package app.parcel.model;

import java.util.List;

public interface ListEncoder extends MapBridge {
    List toList(Object obj);
}
