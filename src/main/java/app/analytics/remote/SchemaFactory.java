package app.analytics.remote;

/** Makes the schema that reads, writes, sizes and compares one message type. */
public interface SchemaFactory {
    <T> MessageSchema<T> newSerializer(Class<T> messageClass);
}
