package app.codec.rules;

public final class RuleCodec4 implements n.g.d.p.e {
    public static final RuleCodec4 INSTANCE = new RuleCodec4();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
