package app.codec.rules;

public final class MapEncoder implements n.g.d.p.e {
    public static final MapEncoder INSTANCE = new MapEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
