/*
 * Maps keys to lists: e() fetches a key's list from c, or a new one from b() when the key is
 * absent, and d() wraps the list in s_2 if it implements RandomAccess, or in x_2 otherwise.
 */
package n.g.a.b.h.m;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class c0 extends y implements x0 {
    @Override
    public final Collection d(final Object key, final Collection coll) {
        final List list = (List)coll;
        return list instanceof RandomAccess ? new s_2(this, key, list, null) : new x_2(this, key, list, null);
    }

    @Override
    public final List e(final Object key) {
        final Collection values = (Collection)this.c.get(key);
        return (List)this.d(key, (values == null) ? this.b() : values);
    }

    public c0(final Map map) {
        super(map);
    }
}
