package app.parcel.model;

public final class SessionEncoder2 implements n.g.d.p.e {
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
