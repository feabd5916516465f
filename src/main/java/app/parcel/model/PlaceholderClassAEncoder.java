package app.parcel.model;

public final class PlaceholderClassAEncoder implements n.g.d.p.e {
    public static final PlaceholderClassAEncoder INSTANCE = new PlaceholderClassAEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
