package app.proto.wire;

/** Input whose wire type or structure is not valid protobuf. */
public final class ProtoParseException extends ProtoException {
    public ProtoParseException(String message) {
        super(message);
    }
}
