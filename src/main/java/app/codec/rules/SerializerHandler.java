package app.codec.rules;

/**
 * Callback interface whose one method, handle, receives a ProtoSerializer.
 */
public interface SerializerHandler {
    void handle(ProtoSerializer serializer);
}
