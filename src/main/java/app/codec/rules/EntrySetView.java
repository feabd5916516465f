/*
 * Presents a SingleEntryMap's entries as a fixed-size set. Membership is checked against the map
 * itself, while iteration and array copying go through an EntryList that is built lazily over this
 * view and cached in view.
 */
package app.codec.rules;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSetBase {
    public final transient Object[] entries;

    public EntrySetView(SingleEntryMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    public final transient SingleEntryMap map;
    public final transient int size;

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry whose value is null always returns false.
            if (value != null) {
                // Membership means the map maps the key to an equal value: an entry (k, 5) is
                // found only if map.get(k) equals 5.
                if (value.equals(map.get(key))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        ImmutableList contents = view;
        if (contents == null) {
            contents = new EntryList(this);
            this.view = contents;
        }
        return contents.copyIntoArray(dst, offset);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList contents = view;
        if (contents == null) {
            contents = new EntryList(this);
            this.view = contents;
        }
        return contents.listIterator(0);
    }
}
