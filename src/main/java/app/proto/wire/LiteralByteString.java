package app.proto.wire;

import unnamed.StringDecoder;

public class LiteralByteString extends ByteSequence {
    public final byte[] bytes;

    /**
     * Wraps the given bytes in a {@code LiteralByteString}.
     *
     * @param bytes The bytes to wrap.
     */
    public LiteralByteString(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(final int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    /**
     * Returns the bytes of this {@code LiteralByteString} from {@code beginIndex} up to {@code endIndex},
     * as a slice that shares this byte array.
     *
     * @return the empty sequence for a zero length, else a {@link SlicedByteString}.
     */
    @Override
    public final ByteSequence substring(final int beginIndex, final int endIndex) {
        final int length = checkRange(beginIndex, endIndex, size());

        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        return new SlicedByteString(bytes, offset() + beginIndex, length);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (other instanceof LiteralByteString) {
            final LiteralByteString otherAsLiteral = (LiteralByteString) other;
            // If we know the hash codes and they are not equal, we know the byte strings are not
            // equal.
            final int thisHash = hash;
            final int thatHash = otherAsLiteral.hash;
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }
            return rangeEquals(otherAsLiteral, this.size());
        }
        else {
            return other.equals(this);
        }
    }

    /**
     * Return the offset in {@link #bytes} of the first byte used.
     *
     * @return always zero in this class
     */
    public int offset() {
        return 0;
    }

    /**
     * Check equality of the substring of given length of this object starting at zero with another
     * {@code ByteSequence} substring starting at its offset.
     *
     * @param that     the other ByteSequence
     * @param length   number of bytes in the substring of this to compare
     * @return true for equality of substrings, else false.
     */
    public final boolean rangeEquals(final ByteSequence that, final int length) {
        if (length > that.size()) {
            int key;
            throw new IllegalArgumentException(
                    StringDecoder.decodeChars(120, 5, (key = StringDecoder.charSeed()) * 2 % key == 0 ? "" : StringDecoder.decodeValue(82, 30, ""))
                            + length + this.size());
        }
        if (length > that.size()) {
            int key;
            int key2;
            throw new IllegalArgumentException(StringDecoder.decodeChars(77, 3, (key = StringDecoder.charSeed()) * 4 % key == 0 ? "" : StringDecoder.decodeString("", 10))
                                                     + length + StringDecoder.decodeChars(17, 4, (key2 = StringDecoder.charSeed()) * 2 % key2 == 0 ? "" : StringDecoder.decodeChars(113, 102, ""))
                                                     + that.size());
        }
        if (that instanceof LiteralByteString) {
            final LiteralByteString thatBytes = (LiteralByteString) that;
            byte[] thisBytes = this.bytes;
            byte[] thatBytesArray = thatBytes.bytes;
            for (int i = this.offset(), j = thatBytes.offset(), stop = i + length; i < stop; ++i, ++j) {
                if (thisBytes[i] != thatBytesArray[j]) {
                    return false;
                }
            }
            return true;
        }
        // Other byte sequences are compared through their substrings.
        return that.substring(0, length).equals(this.substring(0, length));
    }
}
