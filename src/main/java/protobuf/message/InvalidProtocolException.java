/*
 * InvalidDataException subtype that passes a caller-supplied message to its superclass.
 */
package protobuf.message;

public final class InvalidProtocolException extends InvalidDataException {

    public InvalidProtocolException(String message) {
        super(message);
    }
}
