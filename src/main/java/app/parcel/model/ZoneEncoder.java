package app.parcel.model;

public final class ZoneEncoder implements n.g.d.p.e {
    public static final ZoneEncoder INSTANCE = new ZoneEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
