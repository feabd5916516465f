package app.parcel.model;

public final class SpareEncoderF implements n.g.d.p.e {
    public static final SpareEncoderF INSTANCE = new SpareEncoderF();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
