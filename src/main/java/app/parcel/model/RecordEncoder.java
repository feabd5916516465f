package app.parcel.model;

public final class RecordEncoder implements n.g.d.p.e {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
