package app.parcel.model;

public final class ItemEncoder implements n.g.d.p.e {
    public static final ItemEncoder INSTANCE = new ItemEncoder();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
