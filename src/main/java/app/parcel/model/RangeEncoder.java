package app.parcel.model;

public final class RangeEncoder implements n.g.d.p.e {
    public static final RangeEncoder INSTANCE = new RangeEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
