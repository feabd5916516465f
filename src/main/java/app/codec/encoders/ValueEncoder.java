package app.codec.encoders;

/** An object encoder (n.g.d.p.e) whose encode(value, context) writes value's fields into context. */
public interface ValueEncoder extends n.g.d.p.e {
    void encode(Object value, Object context);

    @Override
    default void a(Object value, Object context) {
        encode(value, context);
    }
}
