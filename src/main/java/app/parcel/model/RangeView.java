/*
 * Presents length elements of another ImmutableList as a list of its own, starting at offset, and
 * keeps only a reference to that list. get and subList shift their indexes by offset before asking
 * the delegate, and backingArray returns the delegate's array.
 */
package app.parcel.model;

import unnamed.StringDecoder;
import app.util.MeasurementUtils;

public final class RangeView extends ImmutableList {

    public RangeView(final ImmutableList immutableList, int i, int i2) {
        delegate = immutableList;
        this.offset = i;
        this.length = i2;
    }

    public final transient int offset;
    public final transient int length;
    public final ImmutableList delegate;

    @Override public final int elementCount() {
        // Adds the delegate's offset, this view's offset and length. For example, delegate offset
        // 2, view offset 3 and length 4 give offset() 5 and elementCount 9.
        return delegate.offset() + offset + length;
    }

    @Override public final int offset() {
        return delegate.offset() + offset;
    }

    @Override public final Object get(int i) {
        int seed = StringDecoder.seedValue();
        // The index is checked against this view's length, not the delegate's size. A valid i then
        // reads delegate element i + offset, so i = 0 with offset 3 reads element 3.
        MeasurementUtils.checkElementIndex(i, length,
                StringDecoder.decodeWithKeys(121, 3, seed * 4 % seed != 0 ?
                        StringDecoder.decodeRange("", 2, 90) : ""));
        return delegate.get(i + offset);
    }

    @Override public final Object[] backingArray() {
        return delegate.backingArray();
    }

    @Override public final ImmutableList subList(int i, int i2) {
        // The bounds are checked against this view's length before they are shifted. For example,
        // with offset 3, subList(1, 4) asks the delegate for 4 to 7, so a nested view refers to
        // the outer list directly.
        MeasurementUtils.checkPositionIndexes(i, i2, length);
        ImmutableList list = this.delegate;
        int start = this.offset;
        return list.subList(i + start, i2 + start);
    }

    @Override public final int size() {
        return length;
    }
}
