package app.analytics.remote;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Keeps one schema per message type, made on first use. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final SchemaFactory factory;
    public final ConcurrentMap<Class<?>, MessageSchema<?>> schemas = new ConcurrentHashMap<>();

    public SchemaRegistry() {
        try {
            this.factory = new SerializerFactory();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final MessageSchema schemaFor(Class<?> messageClass) {
        ProtoChecks.requireNotNull(messageClass, "messageClass");
        MessageSchema<?> schema = this.schemas.get(messageClass);
        if (schema == null) {
            schema = this.factory.newSerializer(messageClass);
            MessageSchema<?> previous = this.schemas.putIfAbsent(messageClass, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
