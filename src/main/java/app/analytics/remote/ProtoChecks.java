package app.analytics.remote;

/** Argument checks and hashes of the wire runtime. */
public final class ProtoChecks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
