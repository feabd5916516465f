package encoding;

/** An object encoder (n.g.d.p.e) typed by the value it writes. */
public interface ValueEncoder<T> extends n.g.d.p.e {
    void encode(T value, FieldWriter writer);

    @Override
    @SuppressWarnings("unchecked")
    default void a(Object value, Object context) {
        encode((T) value, (FieldWriter) context);
    }
}
