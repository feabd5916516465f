package app.analytics.remote;

import java.util.AbstractList;
import java.util.Collection;

/** A {@link ProtoList} whose changes all check first that it is not frozen. */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean isMutable = true;

    @Override
    public final boolean isMutable() {
        return this.isMutable;
    }

    @Override
    public final void makeImmutable() {
        this.isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        return super.remove(o);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
