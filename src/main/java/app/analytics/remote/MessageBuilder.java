/*
 * Builder for DefaultMessage, started from its shared default instance. The marker argument is
 * ignored.
 */
package app.analytics.remote;

public final class MessageBuilder extends GeneratedMessageBuilder<DefaultMessage, MessageBuilder> implements HasSchema {
    public MessageBuilder(Constants marker) {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }
}
