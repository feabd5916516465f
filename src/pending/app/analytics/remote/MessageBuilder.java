package app.analytics.remote;

public final class MessageBuilder extends GeneratedMessageBuilder<DefaultMessage, MessageBuilder> implements MessageOrBuilder {
    public MessageBuilder(BuilderMarker marker) {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }
}
