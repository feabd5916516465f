package app.codec.rules;

public final class RuleCodec5 implements n.g.d.p.e {
    public static final RuleCodec5 INSTANCE = new RuleCodec5();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
