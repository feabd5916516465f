package app.parcel.model;

public final class StringBinder implements n.g.d.p.e {
    public static final StringBinder INSTANCE = new StringBinder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
