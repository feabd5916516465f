package app.parcel.model;

import java.util.NoSuchElementException;

/** Read-only list iterator over an ImmutableList, from a start index. */
public final class ElementListIterator extends ReadOnlyListIterator {
    public final ImmutableList list;
    public final int size;
    public int position;

    public ElementListIterator(ImmutableList list, int position) {
        this.list = list;
        this.size = list.size();
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
