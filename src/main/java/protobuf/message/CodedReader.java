package protobuf.message;

import java.nio.charset.StandardCharsets;

/**
 * Reads the nano-style messages of this package from a byte array. Positions are counted from
 * {@link #bufferStart}; a nested message is read inside a limit set to its length.
 */
public final class CodedReader {
    public final byte[] buffer;
    public final int bufferStart;
    public int bufferPos;
    public int limit;
    public int lastTag;

    public CodedReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.bufferStart = offset;
        this.bufferPos = offset;
        this.limit = offset + length;
    }

    public int getPosition() {
        return bufferPos - bufferStart;
    }

    /** Moves back to {@code position}, counted from {@code start}. */
    public void rewindToPosition(int position, int start) {
        if (start + position > limit || position < 0) {
            throw rethrow(InvalidDataException.truncatedMessage());
        }
        bufferPos = start + position;
    }

    /** Returns the next tag, or 0 at the end of the input or of the current limit. */
    public int readTag() {
        if (bufferPos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw rethrow(InvalidDataException.invalidTag());
        }
        return lastTag;
    }

    /** Skips the field whose tag was just read; returns false for an end-group tag. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next));
                if (lastTag != ((tag >>> 3) << 3 | 4)) {
                    throw rethrow(InvalidDataException.invalidEndTag());
                }
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw rethrow(InvalidDataException.invalidWireType());
        }
    }

    public int readInt32() {
        return readRawVarint32();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public boolean readBool() {
        return readRawVarint64() != 0;
    }

    public int readFixed32() {
        skipRawBytes(4);
        int p = bufferPos - 4;
        return (buffer[p] & 0xff) | (buffer[p + 1] & 0xff) << 8 | (buffer[p + 2] & 0xff) << 16 | (buffer[p + 3] & 0xff) << 24;
    }

    public String readString() {
        int length = readRawVarint32();
        skipRawBytes(length);
        return new String(buffer, bufferPos - length, length, StandardCharsets.UTF_8);
    }

    /** Reads a length-delimited message into {@code message}. */
    public void readMessage(MessageBase message) {
        int length = readRawVarint32();
        if (length < 0 || length > limit - bufferPos) {
            throw rethrow(InvalidDataException.truncatedMessage());
        }
        int outerLimit = limit;
        limit = bufferPos + length;
        message.mergeFrom(this);
        if (lastTag != 0) {
            throw rethrow(InvalidDataException.invalidEndTag());
        }
        limit = outerLimit;
    }

    public int readRawVarint32() {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw rethrow(InvalidDataException.malformedVarint());
    }

    public byte readRawByte() {
        if (bufferPos == limit) {
            throw rethrow(InvalidDataException.truncatedMessage());
        }
        return buffer[bufferPos++];
    }

    public void skipRawBytes(int size) {
        if (size < 0 || size > limit - bufferPos) {
            throw rethrow(InvalidDataException.truncatedMessage());
        }
        bufferPos += size;
    }

    // Read failures are IOExceptions, thrown without being declared, as ProtoWriter does.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
