/*
 * Presents the first length bytes of an array as a byte sequence that starts at offset zero. The
 * constructor checks length against the array. size and byteAt use that limit, while
 * internalByteAt reads the array with no bounds check.
 */
package app.analytics.remote;

public final class ArrayByteString extends ByteArrayString {
    public final int limit;

    public ArrayByteString(byte[] data, int length) {
        super(data);
        // Validates length against the array size before it becomes limit.
        ByteSequence.checkRange(0, length, data.length);
        this.limit = length;
    }

    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final byte byteAt(int i) {
        int limit = this.limit;
        // One sign test covers both bounds, since the OR is negative when i is negative or when i
        // is at least limit. With limit 4, i=3 gives 0|3 >= 0 and returns a byte, while i=4 gives
        // -1|4 < 0 and falls through to the exceptions.
        if (((limit - (i + 1)) | i) >= 0) {
            return this.bytes[i];
        }
        if (i < 0) {
            int seed;
            throw new ArrayIndexOutOfBoundsException(new StringBuilder(22)
                    .append(unnamed.StringDecoder.unshift(114, 5,
                    (seed = unnamed.StringDecoder.factor()) * 3 % seed != 0
                    ? unnamed.StringDecoder.unscramble("", 83, 79) : ""))
                    .append(i).toString());
        }
        int seed;
        int suffixSeed;
        throw new ArrayIndexOutOfBoundsException(new StringBuilder(40)
                .append(unnamed.StringDecoder.unshift(125, 1,
                (seed = unnamed.StringDecoder.factor()) * 2 % seed != 0 ? unnamed.StringDecoder.unscramble("", 17, 97) : ""))
                .append(i)
                .append(unnamed.StringDecoder.unshift(98, 3,
                (suffixSeed = unnamed.StringDecoder.factor()) * 4 % suffixSeed != 0 ? unnamed.StringDecoder.unshift(10, 61, "") : ""))
                .append(limit)
                .toString());
    }

    @Override
    public final int size() {
        return this.limit;
    }

    @Override
    public final int getOffset() {
        return 0;
    }
}
