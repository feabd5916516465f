/*
 * Serializes protocol-buffer fields into a fixed region of a byte array: each field is a varint
 * tag (field number shifted left three bits, or-ed with the wire type) followed by either a varint
 * or a varint length and that many bytes. The static compute* methods predict the encoded size of
 * the same fields so a length can be written before the body, as writeMessage does with
 * memoizedSize. Writes go through writeRawByte or ByteBuffer puts, and running out of room raises
 * IndexRangeException through rethrow. writeLazy shares the buffer with a nested MessageSizes
 * writer and uses bufferMark to hand it the bytes written since its last flush.
 */
package app.proto.wire;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;

import unnamed.StringDecoder;

public final class ProtoWriter {
    /**
     * Wraps only the caller's region: position starts at offset and limit is offset + length.
     */
    public final ByteBuffer buffer;

    /**
     * Buffer position up to which bytes have already been passed to nestedWriter; meaningful only
     * after writeLazy has run.
     */
    public int bufferMark;

    /**
     * Created on the first writeLazy call and kept for later ones.
     */
    public MessageSizes nestedWriter;

    public ProtoWriter(byte[] bytes, int offset, int length) {
        this.buffer = ByteBuffer.wrap(bytes, offset, length);
        // Byte order matters only to multi-byte buffer puts; the varint and UTF-8 writes here put
        // single bytes.
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Tag size plus length-prefix size plus body; e.g. field 1 with a 200-byte body is 1 + 2 + 200
     * = 203.
     */
    public static int computeMessageSize(int number, MessageCopyable message) {
        int size = computeTag(number);
        int messageSize = message.computeSize();
        return size + computeUInt32SizeNoTag(messageSize) + messageSize;
    }

    /**
     * Sizes the tag with zero wire-type bits; the low three bits never change the varint length,
     * so the result holds for any wire type. Field 16 gives 128, which takes two bytes.
     */
    public static int computeTag(int number) {
        return computeUInt32SizeNoTag(number << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each varint byte carries seven bits, and the first mask with no bits set in value picks
        // the count; e.g. 300 has bits above seven but none above fourteen, so 2. Negative ints
        // have the sign bit set and take 5.
        if ((value & (0xFFFFFFFF << 7)) == 0) return 1;
        if ((value & (0xFFFFFFFF << 14)) == 0) return 2;
        if ((value & (0xFFFFFFFF << 21)) == 0) return 3;
        if ((value & (0xFFFFFFFF << 28)) == 0) return 4;
        return 5;
    }

    /**
     * Returns the number of bytes the sequence takes when encoded as UTF-8.
     */
    public static int utf8Length(CharSequence sequence) {
        int length = sequence.length();

        int i = 0;
        // Leading ASCII chars cost one byte each, which starting count at length already covers.
        while (i < length && sequence.charAt(i) < 0x80) {
            i++;
        }

        int count = length;

        while (i < length) {
            char c = sequence.charAt(i);

            if (c < 0x800) {
                // (0x7f - c) >>> 31 is 1 when c exceeds 0x7f, so chars from 0x80 to 0x7ff add one
                // byte on top of the one already counted.
                count += (0x7f - c) >>> 31;
                i++;
                continue;
            }

            // From the first char of 0x800 or more, the rest of the sequence is counted here, and
            // the break after this loop leaves the outer loop.
            int l = sequence.length();
            for (; i < l; ++i) {
                c = sequence.charAt(i);
                if (c < 0x800) {
                    count += (0x7f - c) >>> 31;
                } else {
                    // Three-byte chars add two. A surrogate pair adds two for the high half and
                    // skips the low half, giving four bytes for the two chars; a lone surrogate,
                    // whose codePointAt is below 0x10000, is rejected with its index.
                    count += 2;
                    if (Character.isSurrogate(c)) {
                        final int cp = Character.codePointAt(sequence, i);
                        if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                            int key;
                            throw new IllegalArgumentException(StringDecoder.decode((key = StringDecoder.seed()) * 4 % key != 0 ? StringDecoder.decodeValue(100, 58, "") : "", 71, 5)
                                               + i);
                        }
                        ++i;
                    }
                }
            }
            break;
        }

        // count only grows past length, so a smaller value means the int sum wrapped; the message
        // carries the count plus 2^32.
        if (count < length) {
            int key;
            throw new IllegalArgumentException(StringDecoder.decode((key = StringDecoder.seed()) * 4 % key != 0 ? StringDecoder.decodeKey("", 24) : "", 18, 4)
                               + (count + (1L << 32)));
        }

        return count;
    }

    /**
     * Seven bits per byte as for ints; a negative long has bit 63 set and takes 10 bytes, while 1L
     * << 35 takes 6.
     */
    public static int varint64Size(long value) {
        if ((value & (0xFFFFFFFFFFFFFFFFL << 7)) == 0) return 1;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 14)) == 0) return 2;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 21)) == 0) return 3;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 28)) == 0) return 4;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 35)) == 0) return 5;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 42)) == 0) return 6;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 49)) == 0) return 7;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 56)) == 0) return 8;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 63)) == 0) return 9;
        return 10;
    }

    /**
     * A 3-byte array in field 2 takes 1 + 1 + 3 = 5.
     */
    public static int computeBytesSize(int number, byte[] value) {
        return computeTag(number) + (computeUInt32SizeNoTag(value.length) + value.length);
    }

    public static void encodeUtf8(CharSequence sequence, ByteBuffer buffer) {
        // Read-only buffers are refused before anything is written.
        if (buffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        }
        else if (buffer.hasArray()) {
            try {
                final byte[] bytes = buffer.array();
                final int offset = buffer.arrayOffset();
                final int startPos = offset + buffer.position();
                final int remaining = buffer.remaining();
                final int length = sequence.length();
                final int limit = startPos + remaining;

                int i = 0;
                // ASCII fast path; it stops at the first non-ASCII char or when the region is
                // full.
                for (int j = startPos; i < length && j < limit; i++, j++) {
                    char c = sequence.charAt(i);
                    if (c >= 0x80) break;
                    bytes[j] = (byte) c;
                }
                // The whole sequence was ASCII and fit.
                if (i == length) {
                    buffer.position(startPos + i - buffer.arrayOffset());
                    return;
                }
                else {
                    int pos = startPos + i;
                    for (char c; i < length; i++, pos++) {
                        c = sequence.charAt(i);
                        // Each branch requires room for the char's whole encoding; a char that
                        // does not fit drops to the final else and fails rather than writing part
                        // of it.
                        if (c < 0x80 && pos < limit) {
                            bytes[pos] = (byte) c;
                        }
                        else if (c < 0x800 && pos <= limit - 2) {
                            // Two-byte form: the byte cast keeps the low eight bits of 0x3c0, i.e.
                            // the 0xC0 lead, so 'é' (0xE9) becomes 0xC3 0xA9.
                            bytes[pos++] = (byte) (0x3c0 | (c >>> 6));
                            bytes[pos] = (byte) (0x80 | (0x3f & c));
                        }
                        else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && pos <= limit - 3) {
                            // Three-byte form for BMP chars outside the surrogate range; the byte
                            // cast of 0x1e0 leaves the 0xE0 lead.
                            bytes[pos++] = (byte) (0x1e0 | (c >>> 12));
                            bytes[pos++] = (byte) (0x80 | (0x3f & (c >>> 6)));
                            bytes[pos]   = (byte) (0x80 | (0x3f & c));
                        }
                        else if (pos <= limit - 4) {
                            final char low;
                            // A high surrogate must be followed by a matching low one; a lone or
                            // misordered surrogate is rejected.
                            if (i + 1 == sequence.length() ||
                                !Character.isSurrogatePair(c, (low = sequence.charAt(i + 1)))) {
                                // The reported index is i - 1 at the end of the input, else i
                                final int index = i + 1 == sequence.length() ? i - 1 : i;
                                int key;
                                throw new IllegalArgumentException(StringDecoder.decodeText((key = StringDecoder.textSeed()) * 3 % key != 0 ? StringDecoder.decodeEntry("", 5, 93) : "", 3, 84)
                                                   + index);
                            }
                            // Four-byte form: 0xF0 lead with the top three bits of the code point,
                            // then three continuation bytes; i is advanced once more to skip the
                            // low surrogate.
                            final int codePoint = Character.toCodePoint(c, low);
                            bytes[pos++] = (byte) ((codePoint >>> 18) | 0xF0);
                            bytes[pos++] = (byte) (0x80 | (0x3f & (codePoint >>> 12)));
                            bytes[pos++] = (byte) (0x80 | (0x3f & (codePoint >>> 6)));
                            bytes[pos]   = (byte) (0x80 | (0x3f & codePoint));
                            i++;
                        }
                        else {
                            int key;
                            int key2;
                            // Raised when the region is too small; the catch below turns it, like
                            // any out-of-range array write, into BufferOverflowException.
                            throw new ArrayIndexOutOfBoundsException(StringDecoder.decodeText((key = StringDecoder.textSeed()) * 3 % key == 0 ? "" : StringDecoder.decode("", 41, 96), 4, 56)
                                                     + c
                                                     + StringDecoder.decodeText((key2 = StringDecoder.textSeed()) * 3 % key2 == 0 ? "" : StringDecoder.decodeChars(3, 38, ""), 5, 78)
                                                     + pos);
                        }
                    }
                    buffer.position(pos - buffer.arrayOffset());
                }
            }
            catch (ArrayIndexOutOfBoundsException e) {
                // Keeps the original exception as the cause so writeString can rewrap it.
                final BufferOverflowException failure = new BufferOverflowException();
                failure.initCause(e);
                throw failure;
            }
        }
        else {
            // Without an accessible array each byte goes through put, which throws
            // BufferOverflowException itself when the buffer fills, possibly after part of a char
            // was written.
            final int length = sequence.length();
            for (int i = 0; i < length; i++) {
                char c = sequence.charAt(i);
                if (c < 0x80) { // ASCII
                    buffer.put((byte) c);
                }
                else if (c < 0x800) { // 11 bits, two UTF-8 bytes
                    // (0xF << 6) is 0x3C0, which the byte cast reduces to the 0xC0 lead; 0x1E0 and
                    // 0xF0 below play the same role for the three- and four-byte forms.
                    buffer.put((byte) ((0xF << 6) | (c >>> 6)));
                    buffer.put((byte) (0x80 | (0x3F & c)));
                }
                else if (c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) {
                    buffer.put((byte) ((0xF << 5) | (c >>> 12)));
                    buffer.put((byte) (0x80 | (0x3F & (c >>> 6))));
                    buffer.put((byte) (0x80 | (0x3F & c)));
                }
                else {
                    // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                    // four UTF-8 bytes
                    final char low;
                    if (i + 1 == sequence.length() ||
                        !Character.isSurrogatePair(c, (low = sequence.charAt(i + 1)))) {
                        // The reported index is i - 1 at the end of the input, else i
                        final int index = i + 1 == sequence.length() ? i - 1 : i;
                        int key;
                        throw new IllegalArgumentException(StringDecoder.decodeText((key = StringDecoder.textSeed()) * 4 % key == 0 ? "" : StringDecoder.decodeString("", 73), 5, 66)
                                                   + index);
                    }
                    final int codePoint = Character.toCodePoint(c, low);
                    buffer.put((byte) ((0xF << 4) | (codePoint >>> 18)));
                    buffer.put((byte) (0x80 | (0x3F & (codePoint >>> 12))));
                    buffer.put((byte) (0x80 | (0x3F & (codePoint >>> 6))));
                    buffer.put((byte) (0x80 | (0x3F & codePoint)));
                    i++;
                }
            }
        }
    }

    /**
     * Tag plus UTF-8 length prefix plus the UTF-8 bytes.
     */
    public static int computeStringSize(int number, String value) {
        return computeTag(number) + computeStringSizeNoTag(value);
    }

    public static int computeInt64Size(int number, long value) {
        return computeTag(number) + varint64Size(value);
    }

    public static int computeInt32SizeNoTag(int value) {
        // Negative int32 values are written sign-extended to 64 bits, as writeInt32 does, so they
        // always take ten bytes.
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeStringSizeNoTag(String value) {
        final int length = utf8Length(value);
        return computeUInt32SizeNoTag(length) + length;
    }

    /**
     * Fails with IllegalStateException, giving the count in its message, when the region was not
     * filled exactly; pairs with a buffer sized from the compute* results.
     */
    public void checkNoSpaceLeft() {
        if (buffer.remaining() != 0) {
            int key;
            throw new IllegalStateException(String.format(
                    StringDecoder.decodeString((key = StringDecoder.stringSeed()) * 3 % key == 0 ? "" : StringDecoder.decodeChars(26, 124, ""), 2), buffer.remaining()));
        }
    }

    public void writeRawByte(int value) {
        try {
            byte b = (byte) value;
            // A full buffer raises IndexRangeException with the current position and limit instead
            // of ByteBuffer's own overflow.
            if (buffer.hasRemaining()) {
                buffer.put(b);
                return;
            }
            throw new IndexRangeException(buffer.position(), buffer.limit());
        }
        catch (Throwable th) {
            // rethrow passes the throwable on unchanged.
            throw rethrow(th);
        }
    }

    public void writeInt32(int number, int value) {
        writeTag(number, 0);
        // Negative values take the 64-bit path so they are sign-extended to ten bytes, matching
        // computeInt32SizeNoTag.
        if (value >= 0) {
            writeUInt32NoTag(value);
        }
        else {
            writeUInt64NoTag(value);
        }
    }

    public void writeInt64(int number, long value) {
        writeTag(number, 0);
        writeUInt64NoTag(value);
    }

    /**
     * Hands the bytes written since the last mark to the nested writer, then writes the field with it.
     */
    public void writeLazy(int number, SettingsBuilder message) {
        // The first call creates the nested writer over this buffer and marks where it starts.
        if (nestedWriter == null) {
            nestedWriter = MessageSizes.wrap(buffer);
            bufferMark = buffer.position();
        }
        else if (bufferMark != buffer.position()) {
            nestedWriter.writeBytes(buffer.array(), bufferMark, buffer.position() - bufferMark);
            bufferMark = buffer.position();
        }
        nestedWriter.writeField(number, message);
        nestedWriter.flush();
        // After the flush the mark moves to the new position, so the next call forwards only bytes
        // written in between.
        bufferMark = buffer.position();
    }

    public void writeString(int number, String value) {
        writeTag(number, 2);
        try {
            try {
                // UTF-8 takes one to three bytes per char (a surrogate pair takes four for two
                // chars), so when the length varint is the same size at both bounds its space can
                // be reserved before encoding. With 40 chars, both 40 and 120 fit one byte, so one
                // byte is skipped, the text encoded and the real length written back into it; at
                // 50 chars, 150 needs two bytes, so utf8Length is computed first.
                final int maxLength = value.length() * 3;
                final int maxLengthVarIntSize = computeUInt32SizeNoTag(maxLength);
                final int minLengthVarIntSize = computeUInt32SizeNoTag(value.length());
                if (minLengthVarIntSize == maxLengthVarIntSize) {
                    final int oldPosition = buffer.position();
                    if (buffer.remaining() < minLengthVarIntSize) {
                        throw new IndexRangeException(oldPosition + minLengthVarIntSize, buffer.limit());
                    }
                    buffer.position(oldPosition + minLengthVarIntSize);
                    encodeUtf8(value, buffer);
                    final int newPosition = buffer.position();
                    // Goes back to the reserved slot to write the actual byte count, then restores
                    // the end position.
                    buffer.position(oldPosition);
                    writeUInt32NoTag(newPosition - oldPosition - minLengthVarIntSize);
                    buffer.position(newPosition);
                }
                else {
                    writeUInt32NoTag(utf8Length(value));
                    encodeUtf8(value, buffer);
                }
            }
            catch (BufferOverflowException exception) {
                // Overflow from encodeUtf8 is reported as IndexRangeException like other writes,
                // with the original kept as its cause.
                final IndexRangeException failure = new IndexRangeException(buffer.position(), buffer.limit());
                failure.initCause(exception);
                throw failure;
            }
        }
        catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void writeMessage(int number, MessageCopyable message) {
        writeTag(number, 2);
        // The length prefix comes from memoizedSize; a negative value is taken as not yet
        // computed, and getSerializedSize is called first.
        if (message.memoizedSize < 0) {
            message.getSerializedSize();
        }
        writeUInt32NoTag(message.memoizedSize);
        message.writeTo(this);
    }

    public void writeByteArray(int number, byte[] value) {
        writeTag(number, 2);
        writeUInt32NoTag(value.length);
        try {
            final int length = value.length;
            // The whole array must fit before any of it is put; the length prefix has already been
            // written by then.
            if (buffer.remaining() < length) {
                throw new IndexRangeException(buffer.position(), buffer.limit());
            }
            buffer.put(value, 0, length);
        }
        catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void writeUInt32NoTag(int value) {
        while (true) {
            // Low seven bits per byte, least significant first, with the high bit set on every
            // byte but the last; e.g. 300 is written as 0xAC 0x02. The unsigned shift ends the
            // loop for negative values after five bytes.
            if ((value & ~0x7F) == 0) {
                writeRawByte(value);
                return;
            }
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    public void writeUInt64NoTag(long value) {
        while (true) {
            // Same scheme over 64 bits; a negative value takes ten bytes.
            if ((value & ~0x7FL) == 0) {
                writeRawByte((int) value);
                return;
            }
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    public void writeTag(int number, int wireType) {
        // Field 1 with wire type 2 gives the single byte 0x0A.
        writeUInt32NoTag((number << 3) | wireType);
    }

    /**
     * Generic throw that lets any Throwable, checked or not, leave a method without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
