package app.parcel.model;

public final class VersionEncoder implements n.g.d.p.e {
    public static final VersionEncoder INSTANCE = new VersionEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
