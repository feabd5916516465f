/*
 * Maps int keys to FieldValue entries through two parallel arrays, keys and values, whose first
 * size slots are in use. The constructor turns a requested capacity into an array length. clone,
 * equals and hashCode walk only the first size slots and pair entries by position.
 */
package app.proto.wire;

import java.util.ArrayList;
import java.util.List;

public final class IntObjectMap implements Cloneable {
    private static final List<Object> NONE = new ArrayList<>();
    public int[] keys;
    public int size;
    public FieldValue[] values;

    public IntObjectMap() {
        this(10);
    }

    public IntObjectMap(int capacity) {
        // Round the byte size up to the next power of two minus twelve
        int byteSize = capacity << 2;
        int shift = 4;
        while (shift < 32) {
            int bound = 1 << shift;
            // For the default capacity 10, byteSize is 40. 16 - 12 and 32 - 12 are too small, but
            // 64 - 12 = 52 fits, so the arrays get 52 / 4 = 13 slots.
            if (byteSize <= bound - 12) {
                byteSize = bound - 12;
                break;
            }
            shift++;
        }
        // Every bound from 16 upward, minus 12, is a multiple of four, so when a bound fits,
        // length is at least the requested capacity.
        int length = byteSize / 4;
        this.keys = new int[length];
        this.values = new FieldValue[length];
        this.size = 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Object clone() {
        int count = this.size;
        // The copy is sized for count entries, so any spare capacity in the source is dropped.
        // Null value slots stay null.
        IntObjectMap copy = new IntObjectMap(count);
        System.arraycopy(this.keys, 0, copy.keys, 0, count);
        for (int index = 0; index < count; index++) {
            if (this.values[index] != null) {
                copy.values[index] = (FieldValue) this.values[index].clone();
            }
        }
        copy.size = count;
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean keysEqual = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntObjectMap)) {
            return false;
        }
        IntObjectMap other = (IntObjectMap) obj;
        if (this.size != other.size) {
            return false;
        }
        int[] ownKeys = this.keys;
        int[] otherKeys = other.keys;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            // Keys must match position by position, not merely as a set.
            if (ownKeys[index] != otherKeys[index]) {
                keysEqual = false;
                break;
            }
        }
        if (!keysEqual) {
            return false;
        }
        FieldValue[] ownValues = this.values;
        FieldValue[] otherValues = other.values;
        count = this.size;
        for (int index = 0; index < count; index++) {
            if (!ownValues[index].equals(otherValues[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        for (int index = 0; index < this.size; index++) {
            // For one entry with key 5 and value hash h, the result is (17*31 + 5)*31 + h = 16492
            // + h.
            result = ((result * 31) + this.keys[index]) * 31 + this.values[index].hashCode();
        }
        return result;
    }
}
