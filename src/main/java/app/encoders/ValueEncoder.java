package app.encoders;

/** An object encoder (n.g.d.p.e) typed by the value it writes and the context it writes into. */
public interface ValueEncoder<T, C> extends n.g.d.p.e {
    void encode(T value, C context);

    @Override
    @SuppressWarnings("unchecked")
    default void a(Object value, Object context) {
        encode((T) value, (C) context);
    }
}
