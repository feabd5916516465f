package app.parcel.model;

public final class ValueEncoderA implements n.g.d.p.e {
    public static final ValueEncoderA INSTANCE = new ValueEncoderA();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
