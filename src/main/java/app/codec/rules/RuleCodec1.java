package app.codec.rules;

public final class RuleCodec1 implements n.g.d.p.e {
    public static final RuleCodec1 INSTANCE = new RuleCodec1();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
