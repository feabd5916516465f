package protobuf.message;

import java.util.List;

/** A primitive-backed list that can copy itself into a larger backing array. */
public interface MutableIntList<E> extends List<E> {
    MutableIntList<E> mutableCopyWithCapacity(int capacity);
}
