package app.parcel.model;

public final class ProtoFieldEncoderA implements n.g.d.p.e {
    public static final ProtoFieldEncoderA INSTANCE = new ProtoFieldEncoderA();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
