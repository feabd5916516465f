package app.codec.rules;

public final class ProfileRegistry implements n.g.d.p.e {
    public static final ProfileRegistry INSTANCE = new ProfileRegistry();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
