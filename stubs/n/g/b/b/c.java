package n.g.b.b;

import java.util.Collection;

import com.google.common.collect.Collections2;
import com.google.common.collect.ForwardingCollection;

/**
 * Stand-in for the obfuscated Guava filtered collection: a live view of the elements of a that b
 * keeps (Collections2.filter); a and b stay readable so that filters can be combined.
 */
public class c<E> extends ForwardingCollection<E> {

    public final Collection<E> a;
    public final n.g.b.a.c<? super E> b;

    public c(Collection<E> unfiltered, n.g.b.a.c<? super E> predicate) {
        this.a = unfiltered;
        this.b = predicate;
    }

    @Override
    protected Collection<E> delegate() {
        return Collections2.filter(a, b);
    }
}
