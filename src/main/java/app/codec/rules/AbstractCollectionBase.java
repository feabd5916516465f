package app.codec.rules;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

/** A read-only collection whose elements can be copied into an array. */
public abstract class AbstractCollectionBase extends AbstractCollection implements Serializable {

    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    public int copyIntoArray(Object[] dst, int offset) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /** The array that holds the elements, or null where there is none. */
    public Object[] backingArray() {
        return null;
    }

    public int startOffset() {
        throw new UnsupportedOperationException();
    }

    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
