package app.analytics.remote;

/** Checks UTF-8 byte ranges. */
public final class Utf8Processor {
    public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
        try {
            Utf8.decodeUtf8(bytes, index, limit - index);
            return true;
        } catch (InvalidProtoException e) {
            return false;
        }
    }
}
