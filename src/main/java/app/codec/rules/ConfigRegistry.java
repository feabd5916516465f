package app.codec.rules;

public final class ConfigRegistry implements n.g.d.p.e {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
