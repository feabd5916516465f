/*
 * Exposes the keys of an EventParams object's params map as a read-only Iterator<String>. hasNext
 * and next delegate to a key-set iterator taken once in the constructor, and remove always throws
 * UnsupportedOperationException.
 */
package app.analytics.internal;

import java.util.Iterator;

import unnamed.StringDecoder;

public final class BundleKeyIterator implements Iterator<String> {
    public final Iterator<String> keys;
    public final EventParams eventParams;

    public BundleKeyIterator(EventParams eventParams) {
        this.eventParams = eventParams;
        this.keys = this.eventParams.params.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }

    /**
     * Removal is refused, so walking the keys with this class can never delete entries from the
     * params map.
     */
    @Override
    public final void remove() {
        int divisor;
        throw new UnsupportedOperationException(StringDecoder.unwrap(22, 2,
                (divisor = StringDecoder.divisor()) * 5 % divisor != 0 ? StringDecoder.decodeShifted(124, "") : ""));
    }
}
