/*
 * Joins MessageOrBuilder with Cloneable and declares nothing of its own.
 */
package protobuf.message;

public interface ProtoMessage extends MessageOrBuilder, Cloneable {
}
