package app.codec.rules;

public final class RuleCodec9 implements n.g.d.p.e {
    public static final RuleCodec9 INSTANCE = new RuleCodec9();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
