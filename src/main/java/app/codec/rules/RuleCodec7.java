package app.codec.rules;

public final class RuleCodec7 implements n.g.d.p.e {
    public static final RuleCodec7 INSTANCE = new RuleCodec7();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
