package protobuf.message;

import app.proto.wire.ProtoWriter;

/**
 * Writes the nano-style messages of this package into a byte array. The wire encoding is the one of
 * {@link ProtoWriter}, which does the work; this adds the members those messages call.
 */
public final class CodedWriter {
    public final ProtoWriter output;

    public CodedWriter(byte[] buffer, int offset, int length) {
        this.output = new ProtoWriter(buffer, offset, length);
    }

    public static int computeTagSize(int number) {
        return ProtoWriter.computeTag(number);
    }

    public static int computeRawVarint32Size(int value) {
        return ProtoWriter.computeUInt32SizeNoTag(value);
    }

    public static int computeInt32Size(int number, int value) {
        return ProtoWriter.computeTag(number) + ProtoWriter.computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int number, long value) {
        return ProtoWriter.computeInt64Size(number, value);
    }

    public static int computeStringSize(int number, String value) {
        return ProtoWriter.computeStringSize(number, value);
    }

    public static int encodedLength(String value) {
        return ProtoWriter.utf8Length(value);
    }

    public static int computeMessageSize(int number, MessageBase message) {
        int size = message.getSerializedSize();
        return ProtoWriter.computeTag(number) + ProtoWriter.computeUInt32SizeNoTag(size) + size;
    }

    public void writeInt32(int number, int value) {
        output.writeInt32(number, value);
    }

    public void writeInt64(int number, long value) {
        output.writeInt64(number, value);
    }

    public void writeString(int number, String value) {
        output.writeString(number, value);
    }

    public void writeBool(int number, boolean value) {
        output.writeTag(number, 0);
        output.writeRawByte(value ? 1 : 0);
    }

    public void writeFloat(int number, float value) {
        output.writeTag(number, 5);
        int bits = Float.floatToIntBits(value);
        for (int shift = 0; shift < 32; shift += 8) {
            output.writeRawByte(bits >> shift);
        }
    }

    public void writeMessage(int number, MessageBase message) {
        output.writeTag(number, 2);
        output.writeUInt32NoTag(message.getCachedSize());
        message.writeTo(this);
    }

    public void writeRawVarint32(int value) {
        output.writeUInt32NoTag(value);
    }

    public void writeRawBytes(byte[] value) {
        for (byte b : value) {
            output.writeRawByte(b);
        }
    }
}
