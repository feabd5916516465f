package app.codec.rules;

public final class LogRegistry implements n.g.d.p.e {
    public static final LogRegistry INSTANCE = new LogRegistry();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
