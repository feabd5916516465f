/*
 * IOException for an out-of-range index pair. Its message joins three text pieces from
 * StringDecoder with the two integers placed between them.
 */
package app.proto.wire;

import java.io.IOException;

import unnamed.StringDecoder;

public final class IndexRangeException extends IOException {
    public IndexRangeException(int i, int i2) {
        super(describe(i, i2));
    }

    private static String describe(int i, int i2) {
        int temp = StringDecoder.nextSeed();
        // The initial capacity of 108 leaves room for the text pieces and both numbers without
        // regrowing in most cases.
        StringBuilder sb = new StringBuilder(108).append(StringDecoder.decode(61, 4, (temp * 2) % temp != 0 ? StringDecoder.decode(109, 20, "") : "")).append(i);
        int temp4 = StringDecoder.nextSeed();
        StringBuilder sb2 = sb.append(StringDecoder.decode(91, 3, (temp4 * 4) % temp4 != 0 ? StringDecoder.decodeText(109, "") : "")).append(i2);
        int temp6 = StringDecoder.nextSeed();
        return sb2.append(StringDecoder.decode(27, 5, (temp6 * 4) % temp6 == 0 ? "" : StringDecoder.restore("", 122, 109))).toString();
    }
}
