package app.parcel.model;

public final class ConfigEncoder3 implements n.g.d.p.e {
    public static final ConfigEncoder3 INSTANCE = new ConfigEncoder3();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
