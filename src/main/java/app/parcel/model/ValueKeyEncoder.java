package app.parcel.model;

public final class ValueKeyEncoder implements n.g.d.p.e {
    public static final ValueKeyEncoder INSTANCE = new ValueKeyEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
