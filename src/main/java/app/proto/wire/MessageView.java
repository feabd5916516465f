/*
 * Contract for a message that can write itself, report its serialized size, expose unknown fields
 * and hand out builders.
 */
package app.proto.wire;

public interface MessageView extends Initializable {
    ByteSequence getUnknownFields();

    CloneableMessage getDefaultInstance();

    void writeTo(MessageSizes output);

    CloneableMessage newBuilder();

    int getSerializedSize();
}
