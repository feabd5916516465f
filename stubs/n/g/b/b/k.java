package n.g.b.b;

import java.util.List;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

/**
 * Stand-in for the obfuscated Guava Lists: c(list, function) is Lists.transform, a lazy view.
 */
public final class k {

    private k() {
    }

    public static <F, T> List<T> c(List<F> fromList, Function<? super F, ? extends T> function) {
        return Lists.transform(fromList, function);
    }
}
