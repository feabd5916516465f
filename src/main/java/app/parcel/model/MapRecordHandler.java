package app.parcel.model;

public final class MapRecordHandler implements n.g.d.p.e {
    public static final MapRecordHandler INSTANCE = new MapRecordHandler();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
