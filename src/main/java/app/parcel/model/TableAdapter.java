/*
 * Accumulates non-null elements in a growable array and builds an ImmutableList over that same
 * array. After build, copyOnWrite marks the array as shared, so the next add first clones it or
 * grows it into a new array.
 */
package app.parcel.model;

import java.util.Arrays;
import java.util.Collection;

public final class TableAdapter extends CollectionBuilder {
    public Object[] contents;
    public boolean copyOnWrite;
    public int size;

    public TableAdapter() {
        Object[] initialContents = new Object[4];
        this.contents = initialContents;
        this.size = 0;
    }

    private final CollectionBuilder addAllInternal(Iterable iterable) {
        if (iterable instanceof Collection) {
            // Collections are sized up front, so one growth covers the whole batch. A
            // BaseCollection then copies its elements straight in, and copyInto's return value
            // becomes the new size.
            ensureCapacity(this.size + ((Collection) iterable).size());
            if (iterable instanceof BaseCollection) {
                this.size = ((BaseCollection) iterable).copyInto(this.contents, this.size);
                return this;
            }
        }
        for (Object element : iterable) {
            addInternal(element);
        }
        return this;
    }

    public final void ensureCapacity(int newCapacity) {
        Object[] current = this.contents;
        int length = current.length;
        if (length < newCapacity) {
            // Grow by about half, or to the next power of two if that is not enough.
            int newLength = current.length + (current.length >> 1) + 1;
            if (newLength < newCapacity) {
                newLength = Integer.highestOneBit(newCapacity - 1) << 1;
            }
            // Sums past Integer.MAX_VALUE wrap to a negative number, so the length is capped at
            // Integer.MAX_VALUE.
            if (newLength < 0) {
                newLength = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(this.contents, newLength);
        } else if (!this.copyOnWrite) {
            return;
        } else {
            // There is room, but the array is shared after build, so a same-length clone is taken.
            // For example, after build at size 3 in a length-4 array, the next add clones before
            // storing.
            this.contents = current.clone();
        }
        this.copyOnWrite = false;
    }

    private final TableAdapter addInternal(Object element) {
        // A null element is rejected with NullPointerException before anything is grown or stored.
        if (element == null) {
            throw null;
        }
        ensureCapacity(this.size + 1);
        Object[] current = this.contents;
        int index = this.size;
        this.size = index + 1;
        current[index] = element;
        return this;
    }

    public final TableAdapter add(Object element) {
        addInternal(element);
        return this;
    }

    public final TableAdapter addAll(Iterable iterable) {
        addAllInternal(iterable);
        return this;
    }

    public final ImmutableList build() {
        // The array is now shared with the built list, so the next write copies it.
        this.copyOnWrite = true;
        return ImmutableList.asImmutableList(this.contents, this.size);
    }
}
