package app.codec.rules;

public final class PlaceholderG1 implements n.g.d.p.e {
    public static final PlaceholderG1 INSTANCE = new PlaceholderG1();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
