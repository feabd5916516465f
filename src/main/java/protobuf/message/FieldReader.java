package protobuf.message;

import java.io.IOException;

import app.proto.wire.ByteSequence;

/** Reads one field at a time: its tag, then its value. */
public interface FieldReader {
    int getTag();

    /** The number of the field just read, or Integer.MAX_VALUE at the end of the input. */
    int getFieldNumber() throws IOException;

    long readInt64() throws IOException;

    long readFixed64() throws IOException;

    int readFixed32() throws IOException;

    ByteSequence readBytes() throws IOException;
}
