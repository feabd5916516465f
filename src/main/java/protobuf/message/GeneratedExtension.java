/*
 * Generic type pairing a containing message type with a value type.
 */
package protobuf.message;

public class GeneratedExtension<ContainingType extends SerializableMessage, Type> {
}
