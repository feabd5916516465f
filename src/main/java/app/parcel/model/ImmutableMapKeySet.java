/*
 * Presents the keys of an ImmutableMap as a set. Size and membership checks go to the map, while
 * iteration and array copying go to a separate key list, so that list must hold exactly the map's
 * keys for the view to stay consistent.
 */
package app.parcel.model;

import java.util.Iterator;

/**
 * A view of the keys of an {@code ImmutableMap}, backed by an {@link ImmutableList} of them.
 */
public final class ImmutableMapKeySet extends AbstractObjectSet {

    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public ImmutableMapKeySet(ImmutableMap map, ImmutableList keyList) {
        this.map = map;
        this.list = keyList;
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        return list.copyInto(dst, offset);
    }

    @Override
    public final ReadOnlyListIterator unmodifiableIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when the lookup returns a non-null value.
        return map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }
}
