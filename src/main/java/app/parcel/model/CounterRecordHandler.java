package app.parcel.model;

public final class CounterRecordHandler implements n.g.d.p.e {
    public static final CounterRecordHandler INSTANCE = new CounterRecordHandler();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
