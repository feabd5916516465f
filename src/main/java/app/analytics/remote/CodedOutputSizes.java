package app.analytics.remote;

/**
 * The protocol-buffer wire encoding: the byte sizes of encoded values, and a writer that puts
 * them into a byte array.
 */
public final class CodedOutputSizes {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;
    public static final int WIRETYPE_FIXED32 = 5;

    public final byte[] buffer;
    public final int limit;
    public int position;
    public FieldWriter wrapper;

    public CodedOutputSizes(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
        this.position = 0;
    }

    public static int computeVarintSize(int value) {
        return sizeOfUInt32(value);
    }

    public static int sizeOfTag(int fieldNumber) {
        return sizeOfUInt32(fieldNumber << 3);
    }

    public static int sizeOfUInt32(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        return (value & (~0 << 28)) == 0 ? 4 : 5;
    }

    /** A negative int32 takes ten bytes, as it is sign-extended to 64 bits. */
    public static int sizeOfInt32(int value) {
        return value >= 0 ? sizeOfUInt32(value) : 10;
    }

    public static int sizeOfUInt64(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int sizeOfBytes(ByteSequence value) {
        int size = value.size();
        return sizeOfUInt32(size) + size;
    }

    public static int sizeOfString(String value) {
        int size;
        try {
            size = Utf8.encodedLength(value);
        } catch (SurrogateException e) {
            size = value.getBytes(ByteUtil.UTF_8).length;
        }
        return sizeOfUInt32(size) + size;
    }

    /** The length-prefixed size of a nested message, without its tag. */
    public static int sizeOfMessage(MessageSchema2 message, MessageSchema schema) {
        int size = schema.getSerializedSizeOf(message);
        return sizeOfUInt32(size) + size;
    }

    /** A group: its start tag, its fields and its end tag. */
    public static int sizeOfGroup(int fieldNumber, MessageSchema2 message, MessageSchema schema) {
        return sizeOfTag(fieldNumber) * 2 + schema.getSerializedSizeOf(message);
    }

    public final int spaceLeft() {
        return this.limit - this.position;
    }

    public final void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("serialized " + this.position + " of " + this.limit + " bytes");
        }
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public final void writeRawByte(int value) {
        if (this.position == this.limit) {
            throw new IndexOutOfBoundsException("out of space at byte " + this.position);
        }
        this.buffer[this.position++] = (byte) value;
    }

    public final void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >>> (8 * i));
        }
    }

    public final void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    public final void writeBytes(int fieldNumber, ByteSequence value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeUInt32NoTag(value.size());
        for (int i = 0; i < value.size(); i++) {
            writeRawByte(value.byteAt(i));
        }
    }

    public final void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(ByteUtil.UTF_8);
        writeUInt32NoTag(bytes.length);
        for (byte b : bytes) {
            writeRawByte(b);
        }
    }
}
