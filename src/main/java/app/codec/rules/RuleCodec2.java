package app.codec.rules;

public final class RuleCodec2 implements n.g.d.p.e {
    public static final RuleCodec2 INSTANCE = new RuleCodec2();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
