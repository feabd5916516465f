package app.codec.rules;

public final class PlaceholderG4 implements n.g.d.p.e {
    public static final PlaceholderG4 INSTANCE = new PlaceholderG4();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
