package app.codec.rules;

public final class PlaceholderG2 implements n.g.d.p.e {
    public static final PlaceholderG2 INSTANCE = new PlaceholderG2();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
