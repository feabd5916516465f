package app.parcel.model;

public final class MethodBinder implements n.g.d.p.e {
    public static final MethodBinder INSTANCE = new MethodBinder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
