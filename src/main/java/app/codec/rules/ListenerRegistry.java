package app.codec.rules;

public final class ListenerRegistry implements n.g.d.p.e {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
