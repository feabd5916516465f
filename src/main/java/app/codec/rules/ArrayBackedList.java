package app.codec.rules;

import java.util.Objects;

/** An immutable list of the first length elements of an array. */
public final class ArrayBackedList extends ImmutableList {
    public static final ImmutableList EMPTY = new ArrayBackedList(new Object[0], 0);

    public final transient Object[] array;
    public final transient int length;

    public ArrayBackedList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Objects.checkIndex(index, length);
        return array[index];
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(array, 0, dst, offset, length);
        return offset + length;
    }

    @Override
    public final Object[] backingArray() {
        return array;
    }

    @Override
    public final int startOffset() {
        return 0;
    }

    @Override
    public final int endOffset() {
        return length;
    }
}
