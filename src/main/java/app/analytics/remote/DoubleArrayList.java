/*
 * Growable list of primitive doubles backed by an array plus a separate size, so only the first
 * size slots hold elements. Object-based List methods box and unbox Double values, while addDouble
 * appends without boxing. Every mutator calls ensureIsMutable first, and the static block marks
 * the shared EMPTY_LIST as not mutable. A full array grows to size*3/2+1 slots.
 */
package app.analytics.remote;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import unnamed.StringDecoder;

public final class DoubleArrayList extends AbstractProtoList implements PrimitiveList, RandomAccess, ProtoList {
    public static final DoubleArrayList EMPTY_LIST = new DoubleArrayList(new double[0], 0);

    /**
     * Slots at or past size are spare capacity and carry no meaning.
     */
    public double[] array;
    public int size;

    public DoubleArrayList() {
        this(new double[10], 0);
    }

    public DoubleArrayList(double[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * Valid indices for get, set and remove are 0 to size-1; add(int, Object) does its own check,
     * which also allows size.
     */
    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(i));
        }
    }

    /**
     * Builds the message from the rejected index and the current size.
     */
    public final String makeOutOfBoundsExceptionMessage(int i) {
        int currentSize = this.size;
        StringBuilder sb = new StringBuilder(35);
        int x0 = StringDecoder.x0();
        sb.append(StringDecoder.y0(x0 * 5 % x0 == 0 ? "" : StringDecoder.n0(118, 105, ""), 46, 5));
        sb.append(i);
        int x01 = StringDecoder.x0();
        sb.append(StringDecoder.y0(x01 * 4 % x01 == 0 ? "" : StringDecoder.m1(38, 66, ""), 17, 5));
        sb.append(currentSize);
        return sb.toString();
    }

    @Override
    public final void add(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        if (i >= 0) {
            int currentSize = this.size;
            if (i <= currentSize) {
                double[] elements = this.array;
                // With room left, shift the tail one slot right to open position i.
                if (currentSize < elements.length) {
                    System.arraycopy(elements, i, elements, i + 1, currentSize - i);
                } else {
                    // Full array: allocate size*3/2+1 and copy the two parts around the gap; for
                    // size 4 and i = 1 the new length is 7, element 0 stays at 0 and elements 1..3
                    // move to 2..4.
                    int grownLength = (currentSize * 3) / 2;
                    double[] grown = new double[(grownLength + 1)];
                    System.arraycopy(elements, 0, grown, 0, i);
                    System.arraycopy(this.array, i, grown, i + 1, this.size - i);
                    this.array = grown;
                }
                this.array[i] = doubleValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(i));
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        ProtoChecks.checkNotNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int otherSize = doubleArrayList.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards against int overflow of the new size; an overflow throws OutOfMemoryError rather
        // than wrapping negative.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            double[] elements = this.array;
            if (newSize > elements.length) {
                // Grows to exactly the needed size here, with no extra headroom.
                this.array = Arrays.copyOf(elements, newSize);
            }
            System.arraycopy(doubleArrayList.array, 0, this.array, this.size, doubleArrayList.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    public final void addDouble(double d) {
        ensureIsMutable();
        int currentSize = this.size;
        double[] elements = this.array;
        // When full, grows by half plus one; from the default capacity of 10 the next length is
        // 16.
        if (currentSize == elements.length) {
            double[] grown = new double[(((currentSize * 3) / 2) + 1)];
            System.arraycopy(elements, 0, grown, 0, currentSize);
            this.array = grown;
        }
        double[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = d;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] otherElements = doubleArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Double.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + ProtoChecks.hashLong(Double.doubleToLongBits(this.array[i]));
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            if (this.array[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        double[] elements = this.array;
        double d = elements[i];
        int currentSize = this.size;
        // Shift only when the removed slot isn't the last; the stale value left past the new size
        // is ignored.
        if (i < currentSize - 1) {
            System.arraycopy(elements, i + 1, elements, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex >= fromIndex) {
            double[] elements = this.array;
            System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        int n1 = StringDecoder.n1();
        throw new IndexOutOfBoundsException(StringDecoder.o1((n1 * 3) % n1 != 0 ? StringDecoder.Y0(19, "") : "", 3));
    }

    @Override
    public final Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        double[] elements = this.array;
        double d = elements[i];
        elements[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        if (capacity >= this.size) {
            return new DoubleArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    static {
        EMPTY_LIST.isMutable = false;
    }
}
