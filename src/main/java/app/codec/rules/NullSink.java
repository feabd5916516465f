/*
 * Provides a TimerStats that records nothing: close, record and recordSince have empty bodies and
 * start returns the same object. A shared INSTANCE is built in the static initializer after one
 * decode call, and every construction decodes a name first.
 */
package app.codec.rules;

import unnamed.StringDecoder;

public final class NullSink extends TimerStats {
    public static final NullSink INSTANCE;

    static {
        final int seed = StringDecoder.seedE();
        StringDecoder.decodeH(48, 3, seed * 5 % seed != 0 ? StringDecoder.decodeE("", 104, 32) : "");
        INSTANCE = new NullSink();
    }

    public NullSink() {
        this(decodeName());
    }

    // Lets the name be decoded before the superclass constructor runs; the value itself is not kept.
    private NullSink(final String name) {
        super();
    }

    private static String decodeName() {
        final int seed = StringDecoder.seedF();
        return StringDecoder.decodeI(seed * 5 % seed == 0 ? "" : StringDecoder.decodeA("", 67, 78), 2);
    }

    @Override
    public final void close() {
    }

    @Override
    public final TimerStats start() {
        return this;
    }

    @Override
    public final void record(final long l) {
    }

    @Override
    public final void recordSince(final long l) {
    }
}
