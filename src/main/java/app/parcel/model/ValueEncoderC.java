package app.parcel.model;

public final class ValueEncoderC implements n.g.d.p.e {
    public static final ValueEncoderC INSTANCE = new ValueEncoderC();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
