package app.parcel.model;

public final class ReturnBinder implements n.g.d.p.e {
    public static final ReturnBinder INSTANCE = new ReturnBinder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
