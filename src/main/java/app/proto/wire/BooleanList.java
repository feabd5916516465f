/*
 * A growable list of primitive booleans backed by an array and exposed as boxed Boolean objects
 * through the list interface. The elements sit in values[0..size-1], and any slots past size are
 * spare capacity. Each mutator first calls ensureIsMutable, then shifts or grows the array with
 * System.arraycopy and increments modCount. Index checks go through ensureIndexInRange, which
 * builds its message with makeOutOfBoundsMessage. withCapacity returns a separate list over a
 * copied array.
 */
package app.proto.wire;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import unnamed.StringCodec;

public final class BooleanList extends AbstractFloatList implements MutableRandomAccessList, RandomAccess {
    /**
     * Only the first size slots are elements; the rest is unused capacity.
     */
    public boolean[] values;
    public int size;

    /**
     * Starts with capacity 10 and no elements.
     */
    public BooleanList() {
        this.values = new boolean[10];
        this.size = 0;
    }

    /**
     * Wraps the given array without copying it, so i must not exceed zArr.length.
     */
    public BooleanList(boolean[] zArr, int i) {
        this.values = zArr;
        this.size = i;
    }

    public final int size() {
        return this.size;
    }

    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Preconditions2.checkNotNull(collection);
        // Only another BooleanList gets the bulk array copy; any other collection is handed to the
        // superclass.
        if (!(collection instanceof BooleanList)) {
            return super.addAll(collection);
        }
        BooleanList booleanList = (BooleanList) collection;
        if (booleanList.size == 0) {
            return false;
        }
        // Guards against int overflow of the combined size: for example, a size of 2,147,483,000
        // plus 1,000 would wrap to a negative number.
        if (Integer.MAX_VALUE - this.size < booleanList.size) {
            throw new OutOfMemoryError();
        }
        int i = this.size + booleanList.size;
        // Grows to exactly the needed length with no extra headroom, unlike addBoolean.
        if (i > this.values.length) {
            this.values = Arrays.copyOf(this.values, i);
        }
        System.arraycopy(booleanList.values, 0, this.values, this.size, booleanList.size);
        this.size = i;
        this.modCount++;
        return true;
    }

    public final void addBoolean(int i, boolean z) {
        ensureIsMutable();
        // An index equal to size is allowed and appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
        boolean[] zArr;
        // With spare capacity, the tail shifts right by one in place.
        if (this.size < this.values.length) {
            System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
        } else {
            // A full array grows by half plus one, so size 10 gives length 16. The head and the
            // shifted tail are copied in one pass, leaving slot i free.
            zArr = new boolean[(((this.size * 3) / 2) + 1)];
            System.arraycopy(this.values, 0, zArr, 0, i);
            System.arraycopy(this.values, i, zArr, i + 1, this.size - i);
            this.values = zArr;
        }
        this.values[i] = z;
        this.size++;
        this.modCount++;
    }

    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        boolean z = this.values[i];
        // The tail shifts only when the removed element is not the last; removing the last element
        // just shrinks size.
        if (i < this.size - 1) {
            System.arraycopy(this.values, i + 1, this.values, i, this.size - i - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        if (i2 < i) {
            int guard = StringCodec.guard();
            throw new IndexOutOfBoundsException(StringCodec.decode(2, guard * 2 % guard != 0 ? StringCodec.decipherKeyed(34, 126, "") : ""));
        }
        // Moves the tail from i2 down to i. For example, with size 8, removing [2,5) copies 3
        // elements from index 5 to index 2, and size becomes 5.
        System.arraycopy(this.values, i2, this.values, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    /**
     * Builds the text from two StringCodec fragments, appending the index after the first and the
     * current size after the second.
     */
    public final String makeOutOfBoundsMessage(int i) {
        int size = this.size;
        int seed = StringCodec.guardSeed();
        StringBuilder builder = new StringBuilder(35).append(StringCodec.decodeRange(seed * 5 % seed != 0 ? StringCodec.decodeKeyed(84, 62, "") : "", 5, 82)).append(i);
        int seed2 = StringCodec.guardSeed();
        return builder.append(StringCodec.decodeRange(seed2 * 5 % seed2 != 0 ? StringCodec.decode(107, "") : "", 2, 51)).append(size).toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other list falls back to the superclass comparison.
        if (!(obj instanceof BooleanList)) {
            return super.equals(obj);
        }
        BooleanList booleanList = (BooleanList) obj;
        if (this.size != booleanList.size) {
            return false;
        }
        boolean[] zArr = booleanList.values;
        // Compares only live elements, so capacity past size never affects equality.
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != zArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme over live elements, with each boolean mapped by
        // Preconditions2.hashBoolean.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Preconditions2.hashBoolean(this.values[i2]);
        }
        return i;
    }

    public final Object get(int i) {
        ensureIndexInRange(i);
        return Boolean.valueOf(this.values[i]);
    }

    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.size; i++) {
            // equals is called on the argument against each autoboxed element, and only the first
            // match is removed.
            if (obj.equals(this.values[i])) {
                System.arraycopy(this.values, i + 1, this.values, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    public final MutableRandomAccessList withCapacity(int i) {
        // The new capacity must hold every current element. The result gets its own copied array,
        // so later changes to one list do not show in the other.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanList(Arrays.copyOf(this.values, i), this.size);
    }

    public final void add(int i, Object obj) {
        // Casts to Boolean, so a non-Boolean argument throws ClassCastException before anything
        // changes.
        addBoolean(i, ((Boolean) obj).booleanValue());
    }

    public final Object set(int i, Object obj) {
        // Unboxes before the mutability and index checks, so a wrong type fails first. modCount is
        // not touched because the structure is unchanged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        boolean z = this.values[i];
        this.values[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    static {
        // Creates an empty instance and marks it immutable; the instance is not kept.
        new BooleanList().isMutable = false;
    }
}
