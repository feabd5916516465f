/*
 * Maps a message class to the SchemaMessage that handles its type.
 */
package app.proto.wire;

public interface SchemaFactory {
    <T> SchemaMessage<T> schemaFor(Class<T> cls);
}
