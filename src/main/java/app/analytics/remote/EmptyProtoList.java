package app.analytics.remote;

import java.util.Arrays;

/** An array-backed {@link ProtoList} of objects; {@link #INSTANCE} is the shared empty, frozen one. */
public final class EmptyProtoList<E> extends AbstractProtoList<E> {
    public static final EmptyProtoList<Object> INSTANCE = new EmptyProtoList<>(new Object[0], 0);

    static {
        INSTANCE.makeImmutable();
    }

    public Object[] elements;
    public int size;

    public EmptyProtoList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final EmptyProtoList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new EmptyProtoList<>(Arrays.copyOf(this.elements, capacity), this.size);
    }

    @Override
    public final void add(int index, E element) {
        ensureIsMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
        }
        System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return (E) this.elements[index];
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E value = (E) this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        this.size--;
        this.modCount++;
        return value;
    }

    @Override
    public final E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E value = (E) this.elements[index];
        this.elements[index] = element;
        this.modCount++;
        return value;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
    }
}
