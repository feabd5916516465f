package app.codec.rules;

public final class ListEncoder implements n.g.d.p.e {
    public static final ListEncoder INSTANCE = new ListEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
