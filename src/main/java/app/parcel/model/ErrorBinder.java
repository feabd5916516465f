package app.parcel.model;

public final class ErrorBinder implements n.g.d.p.e {
    public static final ErrorBinder INSTANCE = new ErrorBinder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
