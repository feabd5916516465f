package app.parcel.model;

public final class DurationEncoder implements n.g.d.p.e {
    public static final DurationEncoder INSTANCE = new DurationEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
