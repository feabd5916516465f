/*
 * Contract for exposing the default instance for a type and reporting whether required content is
 * initialized.
 */
package protobuf.message;

public interface MessageOrBuilder {
    SerializableMessage getDefaultInstanceForType();

    boolean isInitialized();
}
