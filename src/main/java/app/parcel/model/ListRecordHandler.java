package app.parcel.model;

public final class ListRecordHandler implements n.g.d.p.e {
    public static final ListRecordHandler INSTANCE = new ListRecordHandler();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
