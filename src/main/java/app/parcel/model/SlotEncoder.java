package app.parcel.model;

public final class SlotEncoder implements n.g.d.p.e {
    public static final SlotEncoder INSTANCE = new SlotEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
