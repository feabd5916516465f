package app.parcel.model;

public final class EmptyHolderOneEncoder implements n.g.d.p.e {
    public static final EmptyHolderOneEncoder INSTANCE = new EmptyHolderOneEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
