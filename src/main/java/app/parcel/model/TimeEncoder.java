package app.parcel.model;

public final class TimeEncoder implements n.g.d.p.e {
    public static final TimeEncoder INSTANCE = new TimeEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
