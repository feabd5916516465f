package app.proto.wire;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Preconditions2 {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Preconditions2() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    /** Continues hash {@code h} over {@code length} bytes from {@code offset}. */
    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
