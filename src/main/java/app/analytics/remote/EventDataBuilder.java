/*
 * Builds EventDataMessage values in copy-on-write style. Every setter first checks isBuilt; if a
 * message was already built, it copies the instance so the built one is left unchanged. It then
 * writes into this.instance and returns the builder for chaining.
 */
package app.analytics.remote;

public final class EventDataBuilder extends GeneratedMessageBuilder<EventDataMessage, EventDataBuilder> implements HasSchema {
    public EventDataBuilder() {
        super(EventDataMessage.DEFAULT_INSTANCE);
    }

    /**
     * The token only selects this constructor and is otherwise ignored.
     */
    public EventDataBuilder(ParameterToken token) {
        super(EventDataMessage.DEFAULT_INSTANCE);
    }

    public final EventDataBuilder setEventTimestamp(long timestamp) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventDataMessage message = this.instance;
        // Presence bits: 1 marks the timestamp and 8 marks the duration, so setting both on a
        // fresh message leaves bitField0 at 9.
        message.bitField0 |= 1;
        message.timestamp = timestamp;
        return this;
    }

    public final EventDataBuilder setName(String name) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventDataMessage.setName(this.instance, name);
        return this;
    }

    public final EventDataBuilder setDuration(long duration) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventDataMessage message = this.instance;
        message.bitField0 |= 8;
        message.duration = duration;
        return this;
    }

    public final EventDataBuilder setStringValue(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventDataMessage.setValue(this.instance, value);
        return this;
    }
}
