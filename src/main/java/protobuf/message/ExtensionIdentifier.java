/*
 * Generic type pairing an extendable message type with a value type.
 */
package protobuf.message;

public final class ExtensionIdentifier<M extends ExtendableMessage<M>, T> {
}
