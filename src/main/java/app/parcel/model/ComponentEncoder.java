package app.parcel.model;

public final class ComponentEncoder implements n.g.d.p.e {
    public static final ComponentEncoder INSTANCE = new ComponentEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
