package app.parcel.model;

public final class DateEncoder implements n.g.d.p.e {
    public static final DateEncoder INSTANCE = new DateEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
