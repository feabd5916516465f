/*
 * Parses bytes into a message and returns it as a DecodedMessage only if its state passes.
 * Otherwise it throws a ProtoException carrying the UnsupportedStateException message.
 */
package app.proto.wire;

public final class ValidatedDecoder implements Decoder {
    public static final Decoder DECODER = new ValidatedDecoder();

    public final Object decode(byte[] bytes) throws ProtoException {
        ComponentInterface message = ComponentInterface.parseFrom(DecodedMessage.PARSE_MODE, bytes);
        boolean valid = true;
        byte state = (byte) message.readField(1, null, null);
        // State 1 is accepted, and 0 is rejected. Any other state runs the schema validator, and
        // field 2 then receives the message only when validation passed.
        if (state != 1) {
            if (state == 0) {
                valid = false;
            } else {
                valid = MessageValidators.INSTANCE.schemaFor(message).isValid(message);
                message.readField(2, valid ? message : null, null);
            }
        }
        if (valid) {
            return (DecodedMessage) message;
        }
        RuntimeException unsupportedStateException = new UnsupportedStateException();
        throw new ProtoException(unsupportedStateException.getMessage());
    }
}
