// Stand-in for CameraX's MutableOptionsBundle under its obfuscated name m.d.b.x1.u0: A() makes an empty one,
// f(option, fallback) reads an option, C(option, priority, value) sets it (the last value set is kept).
package m.d.b.x1;

import java.util.HashMap;
import java.util.Map;

public final class u0 implements e0 {

    private final Map<e0.a<?>, Object> options = new HashMap<>();

    public static u0 A() {
        return new u0();
    }

    @SuppressWarnings("unchecked")
    public <T> T f(e0.a<T> option, T valueIfMissing) {
        return options.containsKey(option) ? (T) options.get(option) : valueIfMissing;
    }

    public <T> void C(e0.a<T> option, e0.c priority, T value) {
        options.put(option, value);
    }
}
