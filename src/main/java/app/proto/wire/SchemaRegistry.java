package app.proto.wire;

/** The schemas of the lite messages ({@link LiteMessage}); none has required fields, so each is initialized. */
public final class SchemaRegistry implements SchemaFactory {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    @Override
    public <T> SchemaMessage<T> schemaFor(Class<T> cls) {
        return message -> true;
    }

    @SuppressWarnings("unchecked")
    public <T> SchemaMessage<T> schemaFor(T message) {
        return schemaFor((Class<T>) message.getClass());
    }
}
