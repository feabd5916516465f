package app.codec.rules;

public final class PlaceholderG3 implements n.g.d.p.e {
    public static final PlaceholderG3 INSTANCE = new PlaceholderG3();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
