package app.proto.wire;

/** What a schema needs to know of a message type. */
public interface MessageInfo {
    MessageView getDefaultInstance();

    boolean isMessageSetWireFormat();

    int getSyntax();
}
