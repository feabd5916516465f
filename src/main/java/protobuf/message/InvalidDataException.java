package protobuf.message;

import java.io.IOException;

/** Input that is not a well-formed protobuf message. */
public class InvalidDataException extends IOException {
    public InvalidDataException(String message) {
        super(message);
    }

    public static InvalidDataException truncatedMessage() {
        return new InvalidDataException("truncated message");
    }

    public static InvalidDataException malformedVarint() {
        return new InvalidDataException("malformed varint");
    }

    public static InvalidDataException invalidTag() {
        return new InvalidDataException("invalid tag 0");
    }

    public static InvalidDataException invalidEndTag() {
        return new InvalidDataException("end-group tag does not match");
    }

    public static InvalidDataException invalidWireType() {
        return new InvalidDataException("invalid wire type");
    }
}
