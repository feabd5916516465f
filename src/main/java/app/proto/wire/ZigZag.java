/*
 * Reverses ZigZag encoding, turning 0, 1, 2, 3 back into 0, -1, 1, -2.
 */
package app.proto.wire;

public final class ZigZag {
    public static long zigZagDecodeLong(long j) {
        return (-(j & 1)) ^ (j >>> 1);
    }

    public static int zigZagDecodeInt(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }
}
