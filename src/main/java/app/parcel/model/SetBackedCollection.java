/*
 * Collection type that adds a toSet method returning a Set.
 */
package app.parcel.model;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set toSet();
}
