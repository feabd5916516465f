package app.parcel.model;

public final class SetRecordHandler implements n.g.d.p.e {
    public static final SetRecordHandler INSTANCE = new SetRecordHandler();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
