package app.analytics.remote;

import java.io.IOException;

/** Bytes that are no valid message. */
public final class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }

    public static InvalidProtoException invalidUtf8() {
        return new InvalidProtoException("invalid UTF-8 in a string field");
    }
}
