package app.parcel.model;

public final class ArgumentBinder implements n.g.d.p.e {
    public static final ArgumentBinder INSTANCE = new ArgumentBinder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
