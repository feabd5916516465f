package n.g.b.b;

import java.util.Collection;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.ForwardingCollection;

/**
 * Stand-in for the obfuscated Guava transformed collection: a lazy view of fromCollection
 * through function, as Collections2.transform gives.
 */
public class d<F, T> extends ForwardingCollection<T> {

    public final Collection<T> view;

    public d(Collection<F> fromCollection, Function<? super F, T> function) {
        this.view = Collections2.transform(fromCollection, function);
    }

    @Override
    protected Collection<T> delegate() {
        return view;
    }
}
