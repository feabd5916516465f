package app.codec.rules;

public final class TraceRegistry implements n.g.d.p.e {
    public static final TraceRegistry INSTANCE = new TraceRegistry();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
