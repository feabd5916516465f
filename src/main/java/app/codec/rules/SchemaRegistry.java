package app.codec.rules;

public final class SchemaRegistry implements n.g.d.p.e {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    // The record it is registered for has no fields: nothing is written.
    @Override
    public final void a(Object value, Object context) {
    }
}
