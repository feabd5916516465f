/*
 * Walks the entries of the owner's backing map and returns each key paired with the owner's
 * wrapped view of that key's value collection. remove deletes the most recently returned key,
 * clears its collection and lowers the owning MultiValueMap's count by that collection's size.
 */
package app.parcel.model;

import app.util.MeasurementUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import unnamed.StringUnscrambler;

public final class PairMapIterator implements Iterator {
    public final WrappedMultimapMap owner;
    public final Iterator entries;
    public Collection current;

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        // Kept so that remove can learn this collection's size and clear it; remove resets it to
        // null afterwards.
        this.current = (Collection) entry.getValue();
        WrappedMultimapMap ownerMap = this.owner;
        return new ImmutableEntry(entry.getKey(), ownerMap.owner.wrapCollection(entry.getKey(), (Collection) entry.getValue()));
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final void remove() {
        boolean hasCurrent = this.current != null;
        int key = StringUnscrambler.revealKey();
        String message = StringUnscrambler.reveal(3,
                key * 2 % key != 0 ? StringUnscrambler.decipher("", 33, 48)
                : "");
        MeasurementUtils.checkState(hasCurrent, message);
        this.entries.remove();
        // The size is read before clear, so a key holding 3 values lowers the count by 3; clearing
        // first would subtract 0.
        MultiValueMap.subtractModCount(this.owner.owner, this.current.size());
        this.current.clear();
        this.current = null;
    }

    public PairMapIterator(WrappedMultimapMap owner) {
        super();
        this.owner = owner;
        this.entries = this.owner.map.entrySet().iterator();
    }
}
