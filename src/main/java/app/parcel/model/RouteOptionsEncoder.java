package app.parcel.model;

public final class RouteOptionsEncoder implements n.g.d.p.e {
    public static final RouteOptionsEncoder INSTANCE = new RouteOptionsEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
