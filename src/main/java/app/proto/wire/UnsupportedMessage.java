/*
 * MessageInfo whose every method throws NoSuchMethodError, so any query fails at once instead of
 * returning a value.
 */
package app.proto.wire;

public final class UnsupportedMessage implements MessageInfo {
    @Override
    public final MessageView getDefaultInstance() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getSyntax() {
        throw new NoSuchMethodError();
    }
}
