/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements, reading each
 * element by index through list.get. The start position is checked against the size with
 * MeasurementUtils.checkPositionIndex, and add, set and remove all throw through
 * ReadOnlyListIterator.
 */
package app.codec.rules;

import java.util.NoSuchElementException;
import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public final class IndexedListIterator extends ReadOnlyListIterator {
    public final int size;
    public int position;
    public final ImmutableList list;

    public IndexedListIterator(
                               ImmutableList list, int position) {
        super();
        // The size is read once, so hasNext compares against the list's length at construction.
        this.size = list.size();
        int seed = StringDecoder.nextBase();
        MeasurementUtils.checkPositionIndex(position, this.size, StringDecoder.rebase(
                seed * 2 % seed == 0 ? "" : StringDecoder.offset(17, 104, ""),
                5));
        this.position = position;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: from position 0 this returns element 0 and leaves position at 1.
        return this.list.get(this.position++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from position 2 this returns element 1, which a following next() then
        // returns again.
        return this.list.get(--this.position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
