package app.analytics.remote;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Byte helpers of the wire runtime. */
public final class ByteUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /** Continues hash {@code h} over {@code length} bytes from {@code offset}. */
    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
