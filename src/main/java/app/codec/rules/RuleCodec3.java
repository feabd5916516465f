package app.codec.rules;

public final class RuleCodec3 implements n.g.d.p.e {
    public static final RuleCodec3 INSTANCE = new RuleCodec3();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
