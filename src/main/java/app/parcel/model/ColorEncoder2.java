package app.parcel.model;

public final class ColorEncoder2 implements n.g.d.p.e {
    public static final ColorEncoder2 INSTANCE = new ColorEncoder2();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
