/*
 * A growable list of primitive floats that keeps its values in a float array and boxes them only
 * at the List API boundary. A backing array and a logical size carry all state, and every mutator
 * first calls ensureIsMutable. A shared immutable EMPTY instance is set up at class load. Equality
 * and hashing compare raw float bits, and instances of the same class get fast array paths for
 * equals and addAll.
 */
package app.analytics.remote;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;
import unnamed.StringDecoder;

public final class FloatArrayList extends AbstractProtoList implements RandomAccess, ProtoList, PrimitiveList
{
    /**
     * Zero-length and not mutable; mutableCopyWithCapacity is how a changeable copy of it is
     * obtained.
     */
    public static final FloatArrayList EMPTY;
    /**
     * Only indexes 0 to size-1 hold elements; slots past size are spare capacity.
     */
    public float[] values;
    public int size;
    
    /**
     * Starts with room for 10 elements before the first growth.
     */
    public FloatArrayList() {
        float[] values = new float[10];
        this.values = values;
        this.size = 0;
    }
    
    /**
     * Keeps the given array as is, so size must not exceed values.length.
     */
    public FloatArrayList(final float[] values, final int size) {
        this.values = values;
        this.size = size;
    }
    
    /**
     * Removes elements fromIndex up to toIndex, not including toIndex.
     */
    @Override
    public final void removeRange(final int fromIndex, final int toIndex) {
        this.ensureIsMutable();
        if (toIndex < fromIndex) {
            final int seed = StringDecoder.rangeSeed();
            throw new IndexOutOfBoundsException(StringDecoder.decodeRangeText(seed * 2 % seed == 0 ? ""
                    : StringDecoder.decodeIndexed(100, ""), 6, 5));
        }
        // Shifts the tail left over the removed range. For example, size 6 with range 1 to 3
        // copies the 3 elements at indexes 3 to 5 to indexes 1 to 3, leaving size 4.
        System.arraycopy(this.values, toIndex, this.values, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            // Other lists fall back to element-by-element comparison in the superclass.
            return super.equals(o);
        }
        final FloatArrayList other = (FloatArrayList)o;
        if (this.size != other.size) {
            return false;
        }
        final float[] otherValues = other.values;
        for (int i = 0; i < this.size; ++i) {
            // Compares bit patterns, so NaN equals NaN, and 0.0f and -0.0f are not equal. This
            // keeps equals consistent with hashCode.
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Follows the List hashCode formula, but uses each float's int bits in place of
        // Float.hashCode.
        int hash = 1;
        for (int i = 0; i < this.size; ++i) {
            hash = hash * 31 + Float.floatToIntBits(this.values[i]);
        }
        return hash;
    }
    
    @Override
    public final int indexOf(final Object o) {
        if (!(o instanceof Float)) {
            return -1;
        }
        // Non-Float arguments already returned -1, so this unboxing cast cannot fail.
        final float floatValue = (float)o;
        for (int size = this.size, i = 0; i < size; ++i) {
            // Uses primitive ==, so a NaN is never found and -0.0f matches 0.0f.
            if (this.values[i] == floatValue) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    @Override
    public final Object get(final int index) {
        this.checkIndex(index);
        return this.values[index];
    }
    
    @Override
    public final Object remove(final int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        final float[] values = this.values;
        final float removed = values[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(values, index + 1, values, index, this.size - index - 1);
        }
        --this.size;
        ++this.modCount;
        return removed;
    }
    
    @Override
    public final Object set(final int index, final Object o) {
        // The cast runs before the mutability check, so a non-Float argument throws
        // ClassCastException even on an immutable list.
        final float floatValue = (float)o;
        this.ensureIsMutable();
        this.checkIndex(index);
        final float[] values = this.values;
        final float previous = values[index];
        // A replacement does not change size, so modCount is left as it is.
        values[index] = floatValue;
        return previous;
    }
    
    /**
     * Builds the exception text from the bad index and the current size.
     */
    public final String outOfBoundsMessage(final int index) {
        final int size = this.size;
        final StringBuilder sb = new StringBuilder(35);
        int seed = StringDecoder.messageSeed();
        final StringBuilder sb2 = sb.append(StringDecoder.decodeMessageText(2,
                seed * 4 % seed != 0 ? StringDecoder.decodeSchemaName("", 3) : "")).append(index);
        seed = StringDecoder.messageSeed();
        return sb2.append(StringDecoder.decodeMessageText(5, seed * 4 % seed != 0 ? StringDecoder.decodeMessageText(58, "") : ""))
                .append(size).toString();
    }
    
    @Override
    public final void add(final int index, final Object o) {
        final float floatValue = (float)o;
        this.ensureIsMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
        final float[] values = this.values;
        // With spare capacity, the elements from index onward move right by one in place.
        if (this.size < values.length) {
            System.arraycopy(values, index, values, index + 1, this.size - index);
        }
        else {
            // Grows to size*3/2+1, for example 10 to 16. The +1 lets a zero-length array grow to
            // 1.
            final float[] values2 = new float[this.size * 3 / 2 + 1];
            // The two copies leave slot index empty for the new value.
            System.arraycopy(values, 0, values2, 0, index);
            System.arraycopy(this.values, index, values2, index + 1, this.size - index);
            this.values = values2;
        }
        this.values[index] = floatValue;
        ++this.size;
        ++this.modCount;
    }
    
    @Override
    public final boolean add(final Object o) {
        this.addFloat((float)o);
        return true;
    }
    
    /**
     * Primitive append path that add(Object) also goes through; it avoids boxing.
     */
    public final void addFloat(final float value) {
        this.ensureIsMutable();
        if (this.size == this.values.length) {
            // Same growth rule as add(int, Object); from EMPTY's zero length this gives length 1.
            final float[] values = new float[this.size * 3 / 2 + 1];
            System.arraycopy(this.values, 0, values, 0, this.size);
            this.values = values;
        }
        this.values[this.size++] = value;
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        this.ensureIsMutable();
        ProtoChecks.checkNotNull(collection);
        if (!(collection instanceof FloatArrayList)) {
            // Non-FloatArrayList collections are added element by element in the superclass.
            return super.addAll(collection);
        }
        final FloatArrayList list = (FloatArrayList)collection;
        final int size = list.size;
        if (size == 0) {
            // Adding an empty FloatArrayList leaves the list and modCount as they were and reports
            // no change.
            return false;
        }
        // Written as a subtraction so the check itself cannot overflow int when the sizes are near
        // Integer.MAX_VALUE.
        if (Integer.MAX_VALUE - this.size < size) {
            throw new OutOfMemoryError();
        }
        final int newSize = this.size + size;
        if (newSize > this.values.length) {
            // Grows to exactly the new size, with no extra room.
            this.values = Arrays.copyOf(this.values, newSize);
        }
        System.arraycopy(list.values, 0, this.values, this.size, list.size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }
    
    /**
     * Valid indexes are 0 to size-1. Index size or any negative index throws with
     * outOfBoundsMessage.
     */
    public final void checkIndex(final int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }
    
    static {
        EMPTY = new FloatArrayList(new float[0], 0);
        FloatArrayList.EMPTY.isMutable = false;
    }
    
    @Override
    public final ProtoList mutableCopyWithCapacity(final int capacity) {
        // The requested capacity must hold every current element. The copy gets its own array, so
        // changes to it do not reach this list.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.values, capacity), this.size);
    }
}
