package app.parcel.model;

import app.util.MeasurementUtils;

/** The entries of an EntrySetView as a list: entry i is made of the key and value at 2i and 2i + 1. */
public final class EntryListView extends ImmutableList {
    public final EntrySetView entrySet;

    public EntryListView(EntrySetView entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        MeasurementUtils.checkElementIndex(index, entrySet.entryCount, null);
        Object[] entries = entrySet.entries;
        return new ImmutableEntry(entries[2 * index], entries[2 * index + 1]);
    }

    @Override
    public final int size() {
        return entrySet.entryCount;
    }
}
