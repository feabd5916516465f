package app.codec.rules;

public final class ByteArrayTransform implements n.g.a.a.e {
    public static final ByteArrayTransform INSTANCE = new ByteArrayTransform();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
