package app.analytics.remote;

import java.util.List;
import java.util.RandomAccess;

/** A repeated field's list: mutable while a builder fills it, frozen once its message is built. */
public interface ProtoList<E> extends List<E>, RandomAccess {
    boolean isMutable();

    default boolean isModifiable() {
        return isMutable();
    }

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
