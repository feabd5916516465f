package app.analytics.remote;

/** A repeated 64-bit field's list, readable without boxing. */
public interface LongList extends LongList2 {
    long getLong(int index);

    @Override
    LongList mutableCopyWithCapacity(int capacity);
}
