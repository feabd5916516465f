package app.parcel.model;

import java.io.Serializable;
import java.util.AbstractCollection;

/**
 * Base of the read-only collections here (lists, entry and key sets): writes through their iterators are refused,
 * and an array-backed one can tell where its elements sit in its array.
 */
public abstract class BaseCollection extends AbstractCollection implements Serializable {

    public abstract ReadOnlyListIterator unmodifiableIterator();

    /** Copies the elements into target from offset on and returns the offset after the last one. */
    public int copyInto(Object[] target, int offset) {
        for (Object element : this) {
            target[offset++] = element;
        }
        return offset;
    }

    /** The array that holds the elements, or null when they are not held in one. */
    public Object[] backingArray() {
        return null;
    }

    /** Index of the first element in backingArray(). */
    public int offset() {
        throw new UnsupportedOperationException();
    }

    /** Index after the last element in backingArray(). */
    public int elementCount() {
        throw new UnsupportedOperationException();
    }
}
