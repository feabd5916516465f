/*
 * UTF-8 codec for CharSequence and byte arrays: encodedLength predicts the byte count, encodeUtf8
 * writes into a caller-supplied range, and decodeUtf8 validates while it decodes. All three treat
 * an unpaired surrogate or malformed sequence as an error rather than substituting characters.
 * Full validation is delegated to a Utf8Processor created in the static block, while
 * partialIsValidUtf8 packs the bytes of an unfinished sequence into an int.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public final class Utf8 {
    public static final Utf8Processor processor;

    /**
     * Counts one byte per char, then adds extras: one for each char from 0x80 to 0x7FF and two for
     * each char from 0x800 up, including each high surrogate, whose low partner is skipped, so a
     * pair totals four. 'é' gives 1+1 = 2, '€' (U+20AC) gives 1+2 = 3.
     */
    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int extra = 0;
        int index;
        for (index = 0; index < length && charSequence.charAt(index) < '\u0080'; index++) {
        }
        int total = length;
        while (index < length) {
            char c = charSequence.charAt(index);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, adding the second byte
                // without a branch.
                total += 127 - c >>> 31;
                index++;
                continue;
            }
            // From the first char of 0x800 or above, the rest of the sequence is counted here,
            // surrogates included, and the outer loop then ends.
            int fullLength = charSequence.length();
            for (; index < fullLength; index++) {
                char next = charSequence.charAt(index);
                if (next < '\u0800') {
                    extra += 127 - next >>> 31;
                } else {
                    extra += 2;
                    if (next >= '\ud800' && next <= '\udfff') {
                        // codePointAt returns a lone surrogate as itself when it has no valid
                        // partner, so a value below 65536 means an unpaired surrogate.
                        if (Character.codePointAt(charSequence, index) < 65536) {
                            throw new SurrogateException(index, fullLength);
                        }
                        index++;
                    }
                }
            }
            total += extra;
            break;
        }
        // Total only grows from length, so a smaller value can only come from int overflow; the
        // message then reports the true count as total + 2^32.
        if (total >= length) {
            return total;
        }
        int seed = StringDecoder.Q();
        String message = StringDecoder.R((seed * 4) % seed != 0 ? StringDecoder.m1(77, 31, "") : "", 3);
        StringBuilder sb = new StringBuilder(54);
        sb.append(message);
        sb.append(total + 4294967296L);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Writes the UTF-8 form of the whole sequence into bytes from offset, using at most length
     * bytes, and returns the index just past the last byte written. Running out of room throws
     * ArrayIndexOutOfBoundsException; an unpaired surrogate throws SurrogateException.
     */
    public static int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int length) {
        int charCount = charSequence.length();
        int limit = length + offset;
        int index;
        for (index = 0; index < charCount; index++) {
            int target = index + offset;
            if (target >= limit) {
                break;
            }
            char c = charSequence.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[target] = (byte) c;
        }
        int position;
        // The whole sequence was ASCII and fit, so the end is simply offset + charCount.
        if (index == charCount) {
            position = offset + charCount;
        } else {
            position = offset + index;
            for (; index < charCount; index++) {
                char c = charSequence.charAt(index);
                int nextPosition;
                if (c < '\u0080' && position < limit) {
                    nextPosition = position + 1;
                    bytes[position] = (byte) c;
                } else {
                    if (c < '\u0800' && position <= limit - 2) {
                        int second = position + 1;
                        // The byte cast keeps the low eight bits, so 0x3c0 acts as the 0xC0 lead
                        // marker; 'é' (0xE9) becomes C3 A9.
                        bytes[position] = (byte) (c >>> 6 | 0x3c0);
                        position = second + 1;
                        bytes[second] = (byte) (c & 0x3f | 0x80);
                        continue;
                    }
                    // Reached for surrogates and for any char with fewer than three bytes of room
                    // left, including ASCII or two-byte chars that no longer fit.
                    if (c >= '\ud800' && c <= '\udfff' || position > limit - 3) {
                        // With four bytes of room only a surrogate can get here, so it must pair
                        // with the next char; U+1F600 encodes as F0 9F 98 80.
                        if (position <= limit - 4) {
                            int lowIndex = index + 1;
                            if (lowIndex != charSequence.length()) {
                                char low = charSequence.charAt(lowIndex);
                                if (Character.isSurrogatePair(c, low)) {
                                    int codePoint = Character.toCodePoint(c, low);
                                    int second = position + 1;
                                    bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                    int third = second + 1;
                                    bytes[second] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                    int fourth = third + 1;
                                    bytes[third] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                    position = fourth + 1;
                                    bytes[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                    index = lowIndex;
                                    continue;
                                }
                                index = lowIndex;
                            }
                            throw new SurrogateException(--index, charCount);
                        }
                        // Too little room: an unpaired surrogate is still reported as
                        // SurrogateException before the space error.
                        if (c >= '\ud800' && c <= '\udfff') {
                            int lowIndex = index + 1;
                            if (lowIndex == charSequence.length() || !Character.isSurrogatePair(c, charSequence.charAt(lowIndex))) {
                                throw new SurrogateException(index, charCount);
                            }
                        }
                        StringBuilder sb = new StringBuilder(37);
                        int l1 = StringDecoder.l1();
                        sb.append(StringDecoder.m1(99, 5, (l1 * 2) % l1 == 0 ? "" : StringDecoder.n0(4, 112, "")));
                        sb.append(c);
                        int l12 = StringDecoder.l1();
                        sb.append(StringDecoder.m1(40, 1, (l12 * 2) % l12 != 0 ? StringDecoder.Y0(53, "") : ""));
                        sb.append(position);
                        throw new ArrayIndexOutOfBoundsException(sb.toString());
                    }
                    int second = position + 1;
                    // Three-byte form for the rest of the BMP; the cast turns 0x1e0 into the 0xE0
                    // marker, so '€' (U+20AC) becomes E2 82 AC.
                    bytes[position] = (byte) (c >>> 12 | 0x1e0);
                    int third = second + 1;
                    bytes[second] = (byte) (c >>> 6 & 0x3f | 0x80);
                    nextPosition = third + 1;
                    bytes[third] = (byte) (c & 0x3f | 0x80);
                }
                position = nextPosition;
            }
        }
        return position;
    }

    /**
     * Decodes length bytes from offset into a String, throwing InvalidProtoException for truncated
     * or malformed sequences, overlong forms and encoded surrogates.
     */
    public static String decodeUtf8(byte[] bytes, int offset, int length) throws InvalidProtoException {
        int arrayLength = bytes.length;
        // OR-ing the three values is negative if any of them is, which catches a negative offset
        // or length and a range that runs past the array.
        if ((offset | length | arrayLength - offset - length) < 0) {
            Object[] args = {arrayLength, offset, length};
            int seed = StringDecoder.Q();
            String message = String.format(StringDecoder.R(seed * 3 % seed == 0 ? ""
                    : StringDecoder.n0(5, 120, ""), 5), args);
            throw new ArrayIndexOutOfBoundsException(message);
        }
        int limit = offset + length;
        // One char per byte is the most a valid input can need, since a four-byte sequence yields
        // only two chars.
        char[] chars = new char[length];
        int count = 0;
        // Fast path for a leading run of one-byte characters.
        while (offset < limit) {
            byte b = bytes[offset];
            if (!MeasurementUtils.isOneByte(b)) {
                break;
            }
            offset++;
            chars[count] = (char) b;
            count++;
        }
        outer:
        while (offset < limit) {
            int next = offset + 1;
            byte first = bytes[offset];
            if (MeasurementUtils.isOneByte(first)) {
                int nextCount = count + 1;
                chars[count] = (char) first;
                offset = next;
                while (true) {
                    count = nextCount;
                    if (offset >= limit) {
                        continue outer;
                    }
                    byte following = bytes[offset];
                    if (!MeasurementUtils.isOneByte(following)) {
                        continue outer;
                    }
                    offset++;
                    nextCount = count + 1;
                    chars[count] = (char) following;
                }
            }
            // As signed bytes, leads 0xC2..0xDF lie from -62 to -33; the -62 bound also rejects
            // stray continuation bytes and the overlong leads 0xC0 and 0xC1.
            if (first < -32) {
                if (next >= limit) {
                    throw InvalidProtoException.invalidUtf8();
                }
                offset = next + 1;
                int nextCount = count + 1;
                byte second = bytes[next];
                if (first < -62 || MeasurementUtils.isNotTrailingByte(second)) {
                    throw InvalidProtoException.invalidUtf8();
                }
                chars[count] = (char) ((first & 0x1f) << 6 | second & 0x3f);
                count = nextCount;
                continue;
            }
            if (first < -16) {
                if (next >= limit - 1) {
                    throw InvalidProtoException.invalidUtf8();
                }
                int thirdIndex = next + 1;
                offset = thirdIndex + 1;
                int nextCount = count + 1;
                byte second = bytes[next];
                byte third = bytes[thirdIndex];
                if (!MeasurementUtils.isNotTrailingByte(second)) {
                    // After lead 0xE0 the second byte must be at least 0xA0 to rule out overlong
                    // forms, and after 0xED it must be below 0xA0 to rule out encoded surrogates.
                    if (first == -32) {
                        if (second < -96) {
                            throw InvalidProtoException.invalidUtf8();
                        }
                        first = -32;
                    }
                    if (first == -19) {
                        if (second >= -96) {
                            throw InvalidProtoException.invalidUtf8();
                        }
                        first = -19;
                    }
                    if (!MeasurementUtils.isNotTrailingByte(third)) {
                        chars[count] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                        count = nextCount;
                        continue;
                    }
                }
                throw InvalidProtoException.invalidUtf8();
            }
            if (next >= limit - 2) {
                throw InvalidProtoException.invalidUtf8();
            }
            int thirdIndex = next + 1;
            int fourthIndex = thirdIndex + 1;
            offset = fourthIndex + 1;
            byte second = bytes[next];
            byte third = bytes[thirdIndex];
            byte fourth = bytes[fourthIndex];
            // The arithmetic check is zero only for lead and second byte pairs inside
            // U+10000..U+10FFFF: F0 9F gives 15 >> 30 = 0 and passes, while F0 8F gives -1 and F4
            // 90 gives 0x40000000 >> 30 = 1, both rejected.
            if (MeasurementUtils.isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0
                    || MeasurementUtils.isNotTrailingByte(third) || MeasurementUtils.isNotTrailingByte(fourth)) {
                throw InvalidProtoException.invalidUtf8();
            }
            int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
            // Splits the code point into a surrogate pair: 55232 is 0xD800 - (0x10000 >> 10) and
            // 56320 is 0xDC00, so U+1F600 becomes 0xD83D 0xDE00.
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            chars[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
        }
        return new String(chars, 0, count);
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return processor.isValidUtf8(bytes, index, limit);
    }

    /**
     * bytes[index - 1] is the lead of an unfinished sequence and limit - index counts the 0 to 2
     * bytes after it; any other count throws AssertionError. Returns -1 when the lead is above
     * 0xF4 or a following byte lies outside 0x80..0xBF, otherwise the bytes combined into one int
     * by XOR of shifted signed values.
     */
    public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        switch (limit - index) {
            case 0:
                if (first > -12) {
                    return -1;
                }
                return first;
            case 1:
                byte second = bytes[index];
                if (first > -12 || second > -65) {
                    return -1;
                }
                return first ^ (second << 8);
            case 2:
                byte middle = bytes[index];
                byte last = bytes[index + 1];
                if (first > -12 || middle > -65 || last > -65) {
                    return -1;
                }
                return (last << 16) ^ ((middle << 8) ^ first);
            default:
                throw new AssertionError();
        }
    }

    static {
        if (MemoryAccess.hasFieldAccess && MemoryAccess.hasMemoryAccess) {
            int level = NativeBuffers.state;
        }
        processor = new Utf8Processor();
    }
}
