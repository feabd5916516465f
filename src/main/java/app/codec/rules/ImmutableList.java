/*
 * Implements the read-only side of List on top of size() and get(i), which the searches, copying,
 * equality and hashing here use. Factory methods build ArrayBackedList instances and reuse
 * ArrayBackedList.EMPTY for zero length. subList returns a SubRangeList view, and the four
 * index-based mutators throw UnsupportedOperationException.
 */
package app.codec.rules;

import app.util.MeasurementUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import unnamed.StringDecoder;

public abstract class ImmutableList<E> extends AbstractCollectionBase implements List, RandomAccess {
    /**
     * An iterator over the empty ArrayBackedList at position 0, returned by listIterator for empty
     * lists so none is allocated.
     */
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new IndexedListIterator(ArrayBackedList.EMPTY, 0);

    public static ImmutableList fromArray(final Object[] array, final int length) {
        // Zero length returns the shared EMPTY whatever the array holds; any other length goes to
        // a new ArrayBackedList.
        return (length == 0) ? ArrayBackedList.EMPTY : new ArrayBackedList(array, length);
    }

    public static ImmutableList singleton(Object e) {
        final Object[] array;
        (array = new Object[1])[0] = e;
        // The loop runs once, for index 0, and rejects a null element, so the message ends with 0
        // and singleton lists never hold null.
        for (int i = 0; i <= 0; ++i)
            if (array[i] == null) {
                final int seed = StringDecoder.seedC();
                throw new NullPointerException(StringDecoder.decodeE(seed * 3 % seed == 0 ? "" : StringDecoder.decodeB(102, ""), 114, 6) + i);
            }
        return fromArray(array, 1);
    }

    @Override
    public int copyIntoArray(final Object[] array, int n) {
        final int size = this.size();
        for (int i = 0; i < size; ++i)
            array[n + i] = this.get(i);
        return n + size;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ReadOnlyListIterator listIterator(final int n) {
        final int size = this.size();
        final int seed = StringDecoder.seedA();
        // The position check comes before the empty shortcut, so it applies to empty lists too.
        MeasurementUtils.checkPositionIndex(n, size,
                StringDecoder.decodeA(seed * 5 % seed != 0 ? StringDecoder.decodeD(114, "") : "", 1, 11));
        if (this.isEmpty())
            return ImmutableList.EMPTY_ITERATOR;
        return new IndexedListIterator(this, n);
    }

    @Override
    public ImmutableList subList(final int n, final int n2) {
        // For size 5, subList(0, 5) returns this, subList(2, 2) returns EMPTY, and subList(1, 4)
        // returns a SubRangeList with offset 1 and length 3.
        MeasurementUtils.checkPositionIndexes(n, n2, this.size());
        final int subListSize = n2 - n;
        if (subListSize == this.size())
            return this;
        if (subListSize == 0)
            return ArrayBackedList.EMPTY;
        return new SubRangeList(this, n, subListSize);
    }

    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }

    @Override
    public final int indexOf(final Object o) {
        // Null always gives -1 without scanning, so contains(null) is false.
        if (o == null)
            return -1;
        for (int i = 0, size = this.size(); i < size; ++i) {
            if (o.equals(this.get(i)))
                return i;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object o) {
        if (o == null)
            return -1;
        // Scans from the end, so for [a, b, a] this returns 2 where indexOf returns 0.
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i)))
                return i;
        }
        return -1;
    }

    @Override
    @Deprecated
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(final int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this)
            return true;
        // Any List with the same size and equal elements in order is equal, whatever its class; a
        // non-List object never is.
        if (o instanceof List) {
            final List list = (List) o;
            final int size = this.size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index; others are walked with two iterators
                // in step.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; ++i) {
                        if (!MeasurementUtils.safeEquals(this.get(i), list.get(i)))
                            return false;
                    }
                    return true;
                }
                final Iterator iterator = this.iterator();
                final Iterator iterator2 = list.iterator();
                while (iterator.hasNext()) {
                    if (!iterator2.hasNext() || !MeasurementUtils.safeEquals(iterator.next(), iterator2.next()))
                        return false;
                }
                return !iterator2.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int size = this.size();
        // Follows List.hashCode: start at 1 and apply 31 * n + element hash, so [x] with hash 7
        // gives 38. Each element must be non-null because its hashCode is called.
        int n = 1;
        for (int i = 0; i < size; ++i)
            n = 31 * n + this.get(i).hashCode();
        return n;
    }
}
