/*
 * A WrappedList tagged with the RandomAccess marker. The constructor passes its map, key, list and
 * ancestor straight to WrappedList.
 */
package app.parcel.model;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableRandomList extends WrappedList implements RandomAccess {

    public ImmutableRandomList(
            MultiValueMap map, final Object key,
            List list, NestedCollectionWrapper ancestor
    ) {
        super(map, key, list, ancestor);
    }
}
