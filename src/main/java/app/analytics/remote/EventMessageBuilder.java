package app.analytics.remote;

public final class EventMessageBuilder extends GeneratedMessageBuilder<EventMessage, EventMessageBuilder> implements HasSchema {
    public EventMessageBuilder(Constants marker) {
        super(EventMessage.defaultInstance);
    }
}
