/*
 * Immutable map that holds at most one key-value pair, stored in entries as key at index 0 and
 * value at index 1.
 */
package app.parcel.model;

public final class SingletonImmutableMap extends ImmutableMap {
    public final transient Object[] entries;

    public final transient int size;

    public SingletonImmutableMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final Object get(Object obj) {
        Object[] objArr = this.entries;
        int i = this.size;
        Object obj2 = null;
        // A match needs a non-null key and a size of exactly 1; otherwise get returns null without
        // touching the array.
        if (obj != null && i == 1) {
            Object obj3 = objArr[0];
            // The getClass() calls throw NullPointerException if the stored key or value is null.
            obj3.getClass();
            if (obj3.equals(obj)) {
                obj2 = this.entries[1];
                obj2.getClass();
            }
        }
        if (obj2 == null) {
            return null;
        }
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
