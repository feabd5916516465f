package app.analytics.remote;

import java.util.Arrays;

/** A {@link LongList} on a long[]. */
public final class LongArrayList extends AbstractProtoList<Long> implements LongList, PrimitiveList {
    public static final LongArrayList EMPTY_LIST = new LongArrayList(new long[0], 0);

    static {
        EMPTY_LIST.makeImmutable();
    }

    public long[] values;
    public int size;

    public LongArrayList(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final LongArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.values, capacity), this.size);
    }

    @Override
    public final long getLong(int index) {
        checkIndex(index);
        return this.values[index];
    }

    @Override
    public final Long get(int index) {
        return getLong(index);
    }

    @Override
    public final void add(int index, Long element) {
        ensureIsMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 3 / 2 + 1);
        }
        System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        this.values[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Long set(int index, Long element) {
        ensureIsMutable();
        checkIndex(index);
        long previous = this.values[index];
        this.values[index] = element;
        return previous;
    }

    @Override
    public final Long remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long value = this.values[index];
        System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
        this.size--;
        this.modCount++;
        return value;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
    }
}
