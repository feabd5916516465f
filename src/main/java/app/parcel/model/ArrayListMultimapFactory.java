package app.parcel.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A multimap that keeps the values of each key in a list, in the order they were put, over a BackingMap. The lists
 * that it hands out (toList, asMap().get) are live views: what is added through them shows in the multimap.
 */
public final class ArrayListMultimapFactory extends MultiValueMap implements ListEncoder {

    public ArrayListMultimapFactory() {
        super(new BackingMap());
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList(3);
    }

    @Override
    public final Collection wrapCollection(Object key, Collection collection) {
        return new ImmutableRandomList(this, key, (List) collection, null);
    }

    @Override
    public final List toList(Object key) {
        Collection collection = (Collection) map.get(key);
        return (List) wrapCollection(key, collection == null ? createCollection() : collection);
    }
}
