package app.codec.rules;

public final class EventRegistry implements n.g.d.p.e {
    public static final EventRegistry INSTANCE = new EventRegistry();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
