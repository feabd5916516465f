package app.codec.rules;

public final class RuleCodec0 implements n.g.d.p.e {
    public static final RuleCodec0 INSTANCE = new RuleCodec0();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
