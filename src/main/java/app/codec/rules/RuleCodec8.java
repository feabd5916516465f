package app.codec.rules;

public final class RuleCodec8 implements n.g.d.p.e {
    public static final RuleCodec8 INSTANCE = new RuleCodec8();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
