package app.parcel.model;

public final class LocationEncoder implements n.g.d.p.e {
    public static final LocationEncoder INSTANCE = new LocationEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
