package app.analytics.remote;

public final class EventDataBuilder extends GeneratedMessageBuilder<EventDataMessage, EventDataBuilder> implements MessageContract {
    public EventDataBuilder() {
        super(EventDataMessage.DEFAULT_INSTANCE);
    }

    public EventDataBuilder(ParameterToken token) {
        super(EventDataMessage.DEFAULT_INSTANCE);
    }

    public final EventDataBuilder setEventTimestamp(long timestamp) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventDataMessage message = this.message;
        message.bitField0 |= 1;
        message.timestamp = timestamp;
        return this;
    }

    public final EventDataBuilder setName(String name) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventDataMessage.setName(this.message, name);
        return this;
    }

    public final EventDataBuilder setDuration(long duration) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventDataMessage message = this.message;
        message.bitField0 |= 8;
        message.duration = duration;
        return this;
    }
}
