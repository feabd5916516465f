package app.analytics.remote;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A {@link LazyStringList} that turns an item held as bytes into a string when it is read. */
public final class LazyStringArrayList extends AbstractProtoList implements LazyStringList {
    public final List<Object> items;

    public LazyStringArrayList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    @Override
    public final String get(int index) {
        Object item = this.items.get(index);
        if (item instanceof String) {
            return (String) item;
        }
        String text = ((ByteSequence) item).decodeString(StandardCharsets.UTF_8);
        this.items.set(index, text);
        return text;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        this.items.add(index, element);
        this.modCount++;
    }

    @Override
    public final String set(int index, Object element) {
        ensureIsMutable();
        Object previous = this.items.set(index, element);
        return previous instanceof String ? (String) previous : ((ByteSequence) previous).decodeString(StandardCharsets.UTF_8);
    }

    @Override
    public final String remove(int index) {
        ensureIsMutable();
        String previous = get(index);
        this.items.remove(index);
        this.modCount++;
        return previous;
    }

    @Override
    public final LazyStringArrayList mutableCopyWithCapacity(int capacity) {
        LazyStringArrayList copy = new LazyStringArrayList(capacity);
        copy.items.addAll(this.items);
        return copy;
    }

    @Override
    public final List<?> getUnderlyingList() {
        return this.items;
    }

    @Override
    public final LazyStringList getSelf() {
        return isMutable() ? new UnmodifiableStringList(this) : this;
    }

    @Override
    public final Object getRawItem(int index) {
        return this.items.get(index);
    }

    @Override
    public final void rejectAdd(ByteSequence value) {
        ensureIsMutable();
        this.items.add(value);
        this.modCount++;
    }
}
