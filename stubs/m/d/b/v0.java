// Stand-in for CameraX's CameraSelector under its obfuscated name m.d.b.v0: c selects the back camera; d(cameras)
// gives the first camera that all filters keep, or throws IllegalArgumentException where none is left.
package m.d.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import m.d.b.x1.n0;

public final class v0 {

    public static final v0 c = new v0(new LinkedHashSet<>(Collections.singleton(new n0(1))));

    public final LinkedHashSet<t0> filters;

    public v0(LinkedHashSet<t0> filters) {
        this.filters = filters;
    }

    public q0 d(LinkedHashSet<q0> cameras) {
        List<q0> kept = new ArrayList<>(cameras);
        for (t0 filter : filters) {
            kept = filter.a(kept);
        }
        if (kept.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return kept.get(0);
    }
}
