package app.parcel.model;

import java.util.AbstractSet;

/** Base of PairMapKeySet, the entry set of a multimap's map view: as large as that map. */
public abstract class AbstractKeySetView extends AbstractSet {

    @Override
    public final int size() {
        return ((PairMapKeySet) this).delegate.size();
    }
}
