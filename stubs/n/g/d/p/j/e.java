// Stand-in for the firebase-encoders-json JsonDataEncoderBuilder, under its obfuscated name n.g.d.p.j.e.
package n.g.d.p.j;

import java.util.HashMap;
import java.util.Map;

public final class e implements n.g.d.p.i.b {
    /** Leave out fields whose value is null. */
    public boolean ignoreNullValues;

    final Map<Class<?>, n.g.d.p.e> encoders = new HashMap<>();

    @Override
    public e a(Class type, n.g.d.p.e encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
