/*
 * Growable list of primitive doubles behind the boxed Object list API. values holds the elements,
 * and only the first size slots count. Every mutator first calls ensureIsMutable and then bumps
 * modCount. addDouble grows the array by about half plus one when it is full, while the
 * DoubleArrayList path of addAll grows it exactly to the needed length. Equality and hashing both
 * work on raw bit patterns, so they stay consistent.
 */
package protobuf.message;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import unnamed.StringDecoder;

public final class DoubleArrayList extends AbstractMutableList implements MutableIntList, IndexedList, RandomAccess {

    /**
     * Capacity can exceed size; slots from size upward are not elements and may hold leftover
     * values.
     */
    public double[] values;
    public int size;

    static {
        new DoubleArrayList().isMutable = false;
    }

    public DoubleArrayList() {
        super();
        this.values = new double[10];
        this.size = 0;
    }

    /**
     * Keeps the given array itself, so later writes by the caller are visible here. size must not
     * exceed values.length.
     */
    public DoubleArrayList(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    /**
     * Builds the bounds-failure text from two StringDecoder pieces, the offending index and the
     * current size; 35 is only the initial builder capacity.
     */
    public final String outOfBoundsMessage(int index) {
        int currentSize = this.size;
        StringBuilder sb = new StringBuilder(35);
        int firstSeed = StringDecoder.deltaSeed();
        sb.append(StringDecoder.deltaDecode(2, firstSeed * 4 % firstSeed == 0 ? "" : StringDecoder.zetaDecode("", 20, 101)));
        sb.append(index);
        int secondSeed = StringDecoder.deltaSeed();
        sb.append(StringDecoder.deltaDecode(3, secondSeed * 3 % secondSeed == 0 ? "" : StringDecoder.epsilonDecode(114, "")));
        sb.append(currentSize);
        return sb.toString();
    }

    @Override
    public final MutableIntList mutableCopyWithCapacity(int capacity) {
        // The capacity must be at least size. For example, size 3 with capacity 8 copies the three
        // elements and adds five zero slots that are not counted.
        if (capacity >= size) {
            return new DoubleArrayList(Arrays.copyOf(values, capacity), size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleArrayList)) {
            // Any other list type falls back to the superclass comparison.
            return super.equals(other);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) other;
        if (size != doubleArrayList.size) {
            return false;
        }
        double[] values = doubleArrayList.values;
        for (int i = 0; i < size; i++) {
            // Comparing bits makes NaN equal to NaN and keeps 0.0 apart from -0.0. Slots beyond
            // size are never compared.
            if (Double.doubleToLongBits(this.values[i]) != Double.doubleToLongBits(values[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Uses the usual 31 * h + element scheme over the same bits equals compares; an empty
            // list hashes to 1.
            hash = (hash * 31) + ObjectUtil.hashLong(Double.doubleToLongBits(this.values[i]));
        }
        return hash;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Double.valueOf(this.values[index]);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object set(int index, Object obj) {
        // The cast happens before the mutability check, so a null or non-Double argument fails
        // even on an immutable list.
        double doubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        ensureIndexInRange(index);
        double[] array = this.values;
        double previous = array[index];
        array[index] = doubleValue;
        return Double.valueOf(previous);
    }

    @Override
    public final void add(int index, Object obj) {
        addDouble(index, ((Double) obj).doubleValue());
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        ObjectUtil.checkNotNull(collection);
        // Only another DoubleArrayList takes the fast bulk-copy path.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int otherSize = doubleArrayList.size;
        // An empty source returns false and leaves modCount unchanged.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction so that size plus the other size is never computed when it
        // would overflow an int.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            double[] array = this.values;
            if (newSize > array.length) {
                // Grows to exactly the new size, so the next single add triggers another growth.
                this.values = Arrays.copyOf(array, newSize);
            }
            System.arraycopy(doubleArrayList.values, 0, this.values, this.size, doubleArrayList.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.size; i++) {
            // Only the first matching element is removed. Matching uses Double.equals, so an
            // argument of another numeric type never matches, and null throws.
            if (obj.equals(Double.valueOf(this.values[i]))) {
                double[] array = this.values;
                // Shifts the tail left by one; the old last slot is left as is but falls outside
                // size.
                System.arraycopy(array, i + 1, array, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex >= fromIndex) {
            double[] array = this.values;
            // For size 5, from 1 and to 3, indices 3 and 4 move to 1 and 2, and size becomes 3. An
            // equal pair removes nothing but still bumps modCount.
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        int seed = StringDecoder.etaSeed();
        throw new IndexOutOfBoundsException(StringDecoder.etaDecode(
                seed * 2 % seed != 0 ? StringDecoder.thetaDecode("", 54, 113) : "", 4));
    }

    public final void addDouble(int index, double d) {
        int currentSize;
        ensureIsMutable();
        // index may equal size, which appends.
        if (index < 0 || index > (currentSize = this.size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        double[] array = this.values;
        if (currentSize < array.length) {
            // When there is spare capacity, the tail moves right by one to open a gap at index.
            System.arraycopy(array, index, array, index + 1, currentSize - index);
        } else {
            // For example, capacity 10 grows to 16, and a zero-length array grows to 1. The head
            // and tail are copied around the gap at index.
            double[] grown = new double[((currentSize * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(this.values, index, grown, index + 1, this.size - index);
            this.values = grown;
        }
        this.values[index] = d;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        double[] array = this.values;
        double removed = array[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(array, index + 1, array, index, this.size - index - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(removed);
    }

    /**
     * Valid indices run from 0 to size - 1; capacity beyond size does not count.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }
}
