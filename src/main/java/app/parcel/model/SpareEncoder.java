package app.parcel.model;

public final class SpareEncoder implements n.g.d.p.e {
    public static final SpareEncoder INSTANCE = new SpareEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
