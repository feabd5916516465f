package app.parcel.model;

public final class StringRecordHandler implements n.g.d.p.e {
    public static final StringRecordHandler INSTANCE = new StringRecordHandler();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
