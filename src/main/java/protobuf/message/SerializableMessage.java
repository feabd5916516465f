package protobuf.message;

import java.io.IOException;

import app.proto.wire.ByteSequence;
import app.proto.wire.ProtoWriter;

/** A lite-style message: it knows its encoded size and writes itself. */
public interface SerializableMessage {
    int getSerializedSize();

    void writeTo(ProtoWriter output) throws IOException;

    ByteSequence toByteArray();
}
