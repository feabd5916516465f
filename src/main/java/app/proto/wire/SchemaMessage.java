package app.proto.wire;

/** The schema that reads, writes and checks messages of type {@code T}. */
public interface SchemaMessage<T> {
    boolean isInitialized(T message);
}
