/*
 * Builds a c0 over a new l0 map; b() gives keys with no list yet an ArrayList of capacity three.
 */
package n.g.a.b.h.m;

import java.util.ArrayList;
import java.util.Collection;

public final class b0 extends c0 {
    public b0() {
        super(new l0());
    }

    @Override
    public final Collection b() {
        return new ArrayList<>(3);
    }
}
