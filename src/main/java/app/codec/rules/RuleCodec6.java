package app.codec.rules;

public final class RuleCodec6 implements n.g.d.p.e {
    public static final RuleCodec6 INSTANCE = new RuleCodec6();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
