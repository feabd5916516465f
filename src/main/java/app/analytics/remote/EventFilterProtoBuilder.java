package app.analytics.remote;

/** Builds a {@link EventFilterProto}. */
public final class EventFilterProtoBuilder extends GeneratedMessageBuilder<EventFilterProto, EventFilterProtoBuilder> implements HasSchema {
    public EventFilterProtoBuilder() {
        super(EventFilterProto.DEFAULT_INSTANCE);
    }

}
