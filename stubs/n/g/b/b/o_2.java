package n.g.b.b;

import java.util.Comparator;
import java.util.SortedSet;

import com.google.common.collect.Sets;

/**
 * Stand-in for the obfuscated Guava filtered sorted set: the live view Sets.filter gives.
 */
public class o_2<E> extends n_2<E> implements SortedSet<E> {

    public o_2(SortedSet<E> unfiltered, n.g.b.a.c<? super E> predicate) {
        super(unfiltered, predicate);
    }

    @Override
    protected SortedSet<E> delegate() {
        return Sets.filter((SortedSet<E>) a, b);
    }

    @Override
    public Comparator<? super E> comparator() {
        return delegate().comparator();
    }

    @Override
    public SortedSet<E> subSet(E fromElement, E toElement) {
        return delegate().subSet(fromElement, toElement);
    }

    @Override
    public SortedSet<E> headSet(E toElement) {
        return delegate().headSet(toElement);
    }

    @Override
    public SortedSet<E> tailSet(E fromElement) {
        return delegate().tailSet(fromElement);
    }

    @Override
    public E first() {
        return delegate().first();
    }

    @Override
    public E last() {
        return delegate().last();
    }
}
