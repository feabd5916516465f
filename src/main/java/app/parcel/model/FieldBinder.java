package app.parcel.model;

public final class FieldBinder implements n.g.d.p.e {
    public static final FieldBinder INSTANCE = new FieldBinder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
