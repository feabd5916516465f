package n.g.b.b;

import java.util.Set;

import com.google.common.collect.Sets;

/**
 * Stand-in for the obfuscated Guava filtered set: the live view Sets.filter gives.
 */
public class n_2<E> extends c<E> implements Set<E> {

    public n_2(Set<E> unfiltered, n.g.b.a.c<? super E> predicate) {
        super(unfiltered, predicate);
    }

    @Override
    protected Set<E> delegate() {
        return Sets.filter((Set<E>) a, b);
    }

    @Override
    public boolean equals(Object object) {
        return object == this || delegate().equals(object);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }
}
