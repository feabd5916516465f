/*
 * Collects encoders by class, with a shared fallback taken from UnsupportedTypeEncoder.INSTANCE.
 */
package app.parcel.model;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements n.g.d.p.i.b {
    public static final int DEFAULT_FLAGS;
    public static final n.g.d.p.e defaultEncoder;
    public final n.g.d.p.e fallbackEncoder = EncoderRegistry.defaultEncoder;
    public final Map lazyEncoders = new HashMap<>();
    public final Map encoders = new HashMap<>();

    static {
        DEFAULT_FLAGS = 0;
        defaultEncoder = UnsupportedTypeEncoder.INSTANCE;
    }

    @Override
    public final n.g.d.p.i.b a(Class cls, n.g.d.p.e valueEncoder) {
        this.encoders.put(cls, valueEncoder);
        // Removing any lazy entry keeps the registered class out of both maps at once. Returning
        // this allows chained calls.
        this.lazyEncoders.remove(cls);
        return this;
    }
}
