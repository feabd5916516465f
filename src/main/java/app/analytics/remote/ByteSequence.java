/*
 * Byte sequences that iterate as Bytes and are Serializable. Every factory copies its input into a
 * ByteArrayString, and decodeString and hashCode read that subclass's backing array directly, so
 * they need every instance to be a ByteArrayString. The hash is computed lazily and cached in a
 * field, and checkRange validates the bounds that copyFrom is given.
 */
package app.analytics.remote;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public abstract class ByteSequence implements Iterable<Byte>, Serializable {

    public static final ByteSequence EMPTY = new ByteArrayString(ByteUtil.EMPTY_BYTES);

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    public final String decodeString(Charset charset) {
        // An empty sequence short-circuits to an empty string without touching the backing array.
        return size() == 0 ? "" : new String(((ByteArrayString) this).bytes, 0, size(), charset);
    }

    public static ByteSequence copyFrom(byte[] bytes, int offset, int length) {
        // Bad bounds are rejected before allocating, and because the bytes are copied, later
        // writes to the caller's array do not show through.
        checkRange(offset, offset + length, bytes.length);
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ByteArrayString(copy);
    }

    public static ByteSequence copyFromUtf8(String text) {
        return new ByteArrayString(text.getBytes(ByteUtil.UTF_8));
    }

    static {
        // Reading the field initializes RuntimeSupport.
        int initMarker = NativeBuffers.state;
    }

    /**
     * Cached hash, where zero means not yet computed.
     */
    public int hash = 0;

    @Override
    public final Iterator iterator() {
        return new ByteSequenceIterator(this);
    }

    @Override
    public abstract boolean equals(Object other);

    @Override
    public final String toString() {
        Locale locale = Locale.ROOT;
        Object[] args = new Object[3];
        args[0] = Integer.toHexString(System.identityHashCode(this));
        args[1] = size();
        String preview;
        // Sequences of up to 50 bytes are escaped in full; longer ones show only the first 47
        // bytes followed by a suffix.
        if (size() <= 50) {
            preview = MeasurementUtils.escapeBytes(this);
        } else {
            String head = String.valueOf(MeasurementUtils.escapeBytes(substring(0, 47)));
            int seed = StringDecoder.checkSeed();
            preview = head.concat(StringDecoder.decode(5, seed * 4 % seed != 0 ? StringDecoder.decodeWindow("", 57, 97) : ""));
        }
        args[2] = preview;
        int seed = StringDecoder.checkSeed();
        return String.format(locale, StringDecoder.decode(2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeWindow("", 21, 113)), args);
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = ByteUtil.partialHash(size, ((ByteArrayString) this).bytes, 0, size);
            // A computed hash of zero is stored as 1, so it is not taken for the not-yet-computed
            // marker and recomputed on every call.
            h = (h == 0) ? 1 : h;
            this.hash = h;
        }
        return h;
    }

    public abstract ByteSequence substring(int start, int end);

    public static int checkRange(int start, int end, int length) {
        int diff = end - start;
        // ORing the four values is negative exactly when any one of them is negative. For example,
        // start 2, end 5 and length 4 give length - end = -1, which passes the first two checks
        // and throws the end-versus-length error.
        if ((start | end | diff | (length - end)) < 0) {
            int seed;
            if (start < 0)
                throw new IndexOutOfBoundsException(new StringBuilder(32)
                        .append(StringDecoder.decode(4, (seed = StringDecoder.checkSeed()) * 3 % seed != 0 ? StringDecoder.decodeSpan("", 26, 126) : "")).append(start)
                        .append(StringDecoder.decode(5, (seed = StringDecoder.checkSeed()) * 5 % seed != 0 ? StringDecoder.decodeShift("", 18) : "")).toString());
            if (end < start)
                throw new IndexOutOfBoundsException(new StringBuilder(66)
                        .append(StringDecoder.decode(3, (seed = StringDecoder.checkSeed()) * 5 % seed != 0 ? StringDecoder.decodeRange("", 53, 14) : "")).append(start)
                        .append(StringDecoder.decode(5, (seed = StringDecoder.checkSeed()) * 4 % seed != 0 ? StringDecoder.decodeMask(74, 97, "") : "")).append(end).toString());
            throw new IndexOutOfBoundsException(new StringBuilder(37)
                    .append(StringDecoder.decode(5, (seed = StringDecoder.checkSeed()) * 2 % seed != 0 ? StringDecoder.decodeStep(11, 6, "") : "")).append(end)
                    .append(StringDecoder.decode(2, (seed = StringDecoder.checkSeed()) * 3 % seed != 0 ? StringDecoder.decodeShift("", 51) : "")).append(length).toString());
        }
        // The difference is the range's length, so copyFrom passes offset + length and gets length
        // back.
        return diff;
    }

}
