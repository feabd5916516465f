/*
 * Walks an ArrayBackedMap first by index through its entryList and then through its
 * overflowEntries map, so array entries always come before overflow entries. remove is allowed
 * once after each next and changes the map itself. After an array removal it keeps the index
 * aligned.
 */
package app.proto.wire;

import java.util.Iterator;
import java.util.Map;

import unnamed.StringDecoder;

public final class MixedEntryIterator implements Iterator {
    /**
     * Slot of the last array entry returned; it is -1 before the first next call.
     */
    public int index;
    public Iterator overflowIterator;
    public boolean removeAllowed;
    public final ArrayBackedMap map;

    public MixedEntryIterator(ArrayBackedMap map, EntryAccessTag tag) {
        this.map = map;
        this.index = -1;
    }

    public final Iterator getOverflowIterator() {
        // The overflow iterator is created only when first needed and then reused, so its position
        // carries over between calls.
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        // The isEmpty check comes first, so with no overflow entries no overflow iterator is ever
        // created.
        return this.index + 1 < this.map.entryList.size() || (!this.map.overflowEntries.isEmpty() && getOverflowIterator().hasNext());
    }

    @Override
    public final Object next() {
        this.removeAllowed = true;
        // Once index passes the list size it keeps growing, so every later call goes to the
        // overflow iterator.
        if (++this.index < this.map.entryList.size()) {
            return (Map.Entry) this.map.entryList.get(this.index);
        }
        return (Map.Entry) getOverflowIterator().next();
    }

    @Override
    public final void remove() {
        // Calling remove before next, or twice for one next, throws IllegalStateException.
        if (!this.removeAllowed) {
            int temp = StringDecoder.nextSeed();
            throw new IllegalStateException(StringDecoder.decode(50, 3, (temp * 3) % temp != 0 ? StringDecoder.decodeString(101, 27, "") : ""));
        }
        this.removeAllowed = false;
        // The map's mutability check runs before either branch changes anything.
        ArrayBackedMap.checkMutable(this.map);
        if (this.index < this.map.entryList.size()) {
            ArrayBackedMap target = this.map;
            int i = this.index;
            // The index steps back one, so the next call reads slot i again, which holds the entry
            // that followed the removed one once the list closes the gap.
            this.index = i - 1;
            target.removeArrayEntryAt(i);
            return;
        }
        getOverflowIterator().remove();
    }
}
