/*
 * ImmutableList over the first length slots of a stored array, always starting at offset 0; the
 * array is kept as passed, not copied.
 */
package app.parcel.model;

import app.util.MeasurementUtils;
import java.util.Objects;
import unnamed.StringDecoder;

public final class ImmutableObjectList extends ImmutableList {
    public static final ImmutableList EMPTY = new ImmutableObjectList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(Object[] elements, int length) {
        super();
        this.elements = elements;
        this.length = length;
    }

    /**
     * Returns the next free index: with length 3 and start 2, target[2] to target[4] are filled
     * and 5 is returned.
     */
    @Override
    public final int copyInto(Object[] target, int start) {
        System.arraycopy(this.elements, 0, target, start, this.length);
        return start + this.length;
    }

    @Override
    public final int elementCount() {
        return this.length;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        int seed = StringDecoder.textSeed();
        // Bounds are checked against length, not against the array's size.
        MeasurementUtils.checkIndex(index, this.length, StringDecoder.decodeText(seed * 2 % seed != 0 ? StringDecoder.decodeHead("", 26) : "", 55, 5));
        Object element = this.elements[index];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
