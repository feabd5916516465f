package app.proto.wire;

import java.nio.ByteBuffer;

/**
 * The output stream of the lite-style messages. It writes into the array behind a {@link ProtoWriter}'s
 * buffer, from that buffer's position, and hands the position back on {@link #flush()}.
 */
public final class MessageSizes {
    public final ByteBuffer buffer;
    public final byte[] array;
    public int position;
    public final int limit;

    public MessageSizes(ByteBuffer buffer) {
        this.buffer = buffer;
        this.array = buffer.array();
        this.position = buffer.arrayOffset() + buffer.position();
        this.limit = buffer.arrayOffset() + buffer.limit();
    }

    public static MessageSizes wrap(ByteBuffer buffer) {
        return new MessageSizes(buffer);
    }

    public static int computeLazySize(int number, SettingsBuilder message) {
        int size = message.getSerializedSize();
        return ProtoWriter.computeTag(number) + ProtoWriter.computeUInt32SizeNoTag(size) + size;
    }

    public void writeBytes(byte[] value, int offset, int length) {
        if (limit - position < length) {
            throw rethrow(new IndexRangeException(position, limit));
        }
        System.arraycopy(value, offset, array, position, length);
        position += length;
    }

    public void writeField(int number, SettingsBuilder message) {
        writeVarint((number << 3) | 2);
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    private void writeByte(int value) {
        if (position == limit) {
            throw rethrow(new IndexRangeException(position, limit));
        }
        array[position++] = (byte) value;
    }

    /** Moves the buffer's position to the end of what this stream wrote. */
    public void flush() {
        buffer.position(position - buffer.arrayOffset());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
