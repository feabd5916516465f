package app.parcel.model;

public final class ValueEncoderB implements n.g.d.p.e {
    public static final ValueEncoderB INSTANCE = new ValueEncoderB();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
