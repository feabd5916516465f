/*
 * Holds primitive ints in data, where only the first size slots are live and the rest is spare
 * capacity. Each mutating method calls ensureIsMutable before changing anything, and EMPTY_LIST
 * has isMutable cleared once in the static block. Boxed List methods unbox Integer arguments and
 * use int logic, index checks share checkIndex, and addAll copies arrays directly only when the
 * source is another IntArrayList.
 */
package app.analytics.remote;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;
import unnamed.StringDecoder;

/**
 * This class implements a vector of ints using a int[].
 */
public final class IntArrayList extends AbstractProtoList implements RandomAccess, IntegerSchema, PrimitiveList {

    public static final IntArrayList EMPTY_LIST = new IntArrayList(new int[0], 0);

    static {
        EMPTY_LIST.isMutable = false;
    }

    /** The backing store for the list. */
    public int[] data;

    /**
     * The size of the list.
     */
    public int size;

    /**
     * {@inheritDoc}
     *
     * <p>This implementation throws an {@link IndexOutOfBoundsException} if {@code index < 0} or
     * {@code index > size()}.
     */
    @Override
    public void add(int index,  Object element) {
        // Unboxing happens before the mutability and index checks, so a null element throws
        // NullPointerException and a non-Integer throws ClassCastException even on a frozen list.
        int value = (Integer) element;
        ensureIsMutable();
        // Unlike checkIndex, an index equal to size is accepted and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }

        // With spare room the tail shifts in place; a full list of 10 grows to 16 slots, and a
        // zero-length array grows to 1, so growth never stalls at zero.
        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int[] newData = new int[((size * 3) / 2) + 1];
            // Copy the first part directly
            System.arraycopy(data, 0, newData, 0, index);
            // Copy the rest shifted over by one to make room
            System.arraycopy(data, index, newData, index + 1, size - index);
            data = newData;
        }

        data[index] = value;
        size++;
        modCount++;
    }

    /**
     * Like {@link #add(Object)} but more efficient in that it doesn't box the element.
     */
    public void addInt(int element) {
        ensureIsMutable();
        if (size == data.length) {
            // Resize to 1.5x the size
            int[] newData = new int[((size * 3) / 2) + 1];
            System.arraycopy(data, 0, newData, 0, size);
            data = newData;
        }
        // size is read as the write slot and then incremented, so the new value lands right after
        // the last live one.
        data[size++] = element;
    }

    @Override
    public boolean add( Object o) {
        addInt((Integer) o);
        return true;
    }

    @Override
    public boolean addAll( Collection collection) {
        ensureIsMutable();
        ProtoChecks.checkNotNull(collection);

        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }

        IntArrayList list = (IntArrayList) collection;
        // An empty source adds nothing, so false is returned and modCount stays unchanged.
        if (list.size == 0) {
            return false;
        }

        // This is the room left before int overflow; with size at Integer.MAX_VALUE minus 5 and 10
        // incoming, newSize would wrap negative, so OutOfMemoryError is thrown first.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Growth here is to exactly newSize, with no spare capacity added.
        if (newSize > data.length) {
            data = Arrays.copyOf(data, newSize);
        }

        System.arraycopy(list.data, 0, data, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public IntegerSchema mutableCopyWithCapacity(int capacity) {
        // Any capacity of at least size keeps every live element, since Arrays.copyOf only
        // truncates or zero-pads past the end.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(data, capacity), size);
    }

    @Override
    public boolean contains( Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals( Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            return super.equals(o);
        }

        IntArrayList other = (IntArrayList) o;
        if (size != other.size) {
            return false;
        }
 // Only the first size slots are compared, so differing spare capacity never affects equality.
 int[] arr = other.data;
        for (int i = 0; i < size; i++) {
            if (data[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    public int getInt(int index) {
        checkIndex(index);
        return data[index];
    }

    @Override
    public Object get(int index) {
        return getInt(index);
    }

    @Override
    public int hashCode() {
        // Follows the List hashCode formula with each int as its own hash, as Integer.hashCode
        // gives; for example [1, 2] yields 31 * (31 * 1 + 1) + 2 = 994.
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            hashCode = (31 * hashCode) + data[i];
        }
        return hashCode;
    }

    @Override
    public int indexOf( Object o) {
        // Null and other boxed types, such as the Long 1L, never match even when numerically
        // equal.
        if (!(o instanceof Integer)) {
            return -1;
        }

 int needle = (Integer) o;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (data[i] == needle) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        int value = data[index];
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only a reversed range is rejected here. Removing 1 to 3 from five elements copies the
        // two at indices 3 and 4 down to 1, leaving size 3.
        if (toIndex < fromIndex) {
            int seed;
            throw new IndexOutOfBoundsException(StringDecoder.unscramble(2,
                    (seed = StringDecoder.guardValue()) * 2 % seed != 0 ? StringDecoder.unscramble(46, "") : ""));
        }

        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        int delta = toIndex - fromIndex;
        size -= delta;
        modCount++;
    }

    @Override
    public Object set(int index,  Object element) {
        int value = (Integer) element;
        ensureIsMutable();
        checkIndex(index);
        int previousValue = data[index];
        data[index] = value;
        return previousValue;
    }

    @Override
    public int size() {
        return size;
    }

    public IntArrayList() {
        this(new int[DEFAULT_CAPACITY], 0);
    }

    /**
     * Constructs a list backed by the given array, holding its first {@code size} elements.
     */
    public IntArrayList(int[] data, int size) {
        // The array is used as given and not copied; size must not exceed its length for the other
        // methods to stay in bounds.
        this.data = data;
        this.size = size;
    }

    private static final int DEFAULT_CAPACITY = 10;

    public void checkIndex(int index) {
        // Valid indices run from 0 to size - 1, which is stricter than add, where size is also
        // accepted.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    public String makeOutOfBoundsExceptionMessage(int index) {
        int size = this.size;
        StringBuilder builder = new StringBuilder(35);
        int seed = StringDecoder.seedValue();
        StringBuilder prefix = builder.append(StringDecoder.decrypt(104, 6,
                seed * 5 % seed != 0 ? StringDecoder.unscramble(68, "") : "")).append(index);
        int seed2 = StringDecoder.seedValue();
        return prefix.append(StringDecoder.decrypt(123, 5,
                seed2 * 3 % seed2 != 0 ? StringDecoder.decipher("", 109, 56) : "")).append(size)
                .toString();
    }
}
