/*
 * Walks a map's entries through a delegate iterator but returns only their keys. On remove it
 * drops the whole entry, clears that entry's value collection and reports the removed count to the
 * owning MultiValueMap.
 */
package app.parcel.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public final class EntryKeyIterator implements Iterator {
    public Map.Entry currentEntry;
    public final Iterator delegate;
    public final KeySet owner;

    public EntryKeyIterator(KeySet keySet, Iterator iterator) {
        this.owner = keySet;
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        this.currentEntry = (Map.Entry) this.delegate.next();
        return this.currentEntry.getKey();
    }

    @Override
    public final void remove() {
        // hasCurrent is false before the first next and after any remove, because currentEntry is
        // reset to null at the end; checkState receives that flag.
        boolean hasCurrent = this.currentEntry != null;
        int seed = StringDecoder.opaqueSeedE();
        MeasurementUtils.checkState(hasCurrent, StringDecoder.decodeMid(seed * 2 % seed == 0 ? "" : StringDecoder.decodeCounted(100, 64, ""), 3, 73));
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        // The size is read before clear, so the count passed is the number of values just removed,
        // for example 3 rather than 0.
        MultiValueMap.subtractModCount(this.owner.owner, collection.size());
        collection.clear();
        this.currentEntry = null;
    }
}
