package app.codec.rules;

import java.util.AbstractMap;
import java.util.Objects;

/** The entries of an entry set, as a list over its flat key/value array. */
public final class EntryList extends ImmutableList {
    public final EntrySetView entrySet;

    public EntryList(EntrySetView entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        Objects.checkIndex(index, entrySet.size);
        return new AbstractMap.SimpleImmutableEntry(entrySet.entries[2 * index], entrySet.entries[2 * index + 1]);
    }

    @Override
    public final int size() {
        return entrySet.size;
    }
}
