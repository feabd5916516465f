package app.parcel.model;

import java.util.AbstractSet;
import java.util.Iterator;

/** Base of MapKeySet: a set view of a map's keys, iterated (and removed from) through the map's own key set. */
public abstract class AbstractCollectionBase extends AbstractSet {

    @Override
    public Iterator iterator() {
        return ((MapKeySet) this).map.keySet().iterator();
    }
}
