package app.parcel.model;

public final class ParamBinder implements n.g.d.p.e {
    public static final ParamBinder INSTANCE = new ParamBinder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
