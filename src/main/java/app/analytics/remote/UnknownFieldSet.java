package app.analytics.remote;

import java.util.Arrays;

/** The fields a parsed message held that its type does not know: wire tags and their values. */
public final class UnknownFieldSet {
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** A new set with the fields of {@code first} followed by those of {@code second}. */
    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSet(count, tags, objects, true);
    }

    public final void storeField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            int capacity = this.count < 4 ? 8 : this.count * 2;
            this.tags = Arrays.copyOf(this.tags, capacity);
            this.objects = Arrays.copyOf(this.objects, capacity);
        }
        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
        this.memoizedSerializedSize = -1;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet set = (UnknownFieldSet) other;
        return this.count == set.count && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(set.tags, set.count))
                && Arrays.deepEquals(Arrays.copyOf(this.objects, this.count), Arrays.copyOf(set.objects, set.count));
    }

    @Override
    public final int hashCode() {
        return (527 + this.count) * 31 + Arrays.deepHashCode(Arrays.copyOf(this.objects, this.count)) * 31
                + Arrays.hashCode(Arrays.copyOf(this.tags, this.count));
    }
}
