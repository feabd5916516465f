/*
 * Serializable key/value pair whose public final fields are fixed once at construction.
 */
package app.parcel.model;

import java.io.Serializable;

public final class ImmutableEntry extends MapEntryBase implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Always throws UnsupportedOperationException, so the pair cannot be changed through setValue.
     */
    public final Object setValue(Object paramObject) {
        throw new UnsupportedOperationException();
    }
}
