package protobuf.message;

import java.util.Arrays;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static int arrayHashCode(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
