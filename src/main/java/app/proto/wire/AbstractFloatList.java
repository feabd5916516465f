package app.proto.wire;

import java.util.AbstractList;

/** A list that can be frozen: once {@link #isMutable} is false, each change throws. */
public abstract class AbstractFloatList<E> extends AbstractList<E> {
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean isMutable() {
        return isMutable;
    }

    public void makeImmutable() {
        isMutable = false;
    }
}
