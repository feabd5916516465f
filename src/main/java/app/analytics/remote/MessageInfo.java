package app.analytics.remote;

/** What a message type says about itself to the schema maker: its default instance and syntax. */
public interface MessageInfo {
    boolean isProto2();

    MessageSchema2 getSchema();

    int getSyntax();
}
