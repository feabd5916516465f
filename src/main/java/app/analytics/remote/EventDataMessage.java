package app.analytics.remote;

/** A user property of a bundle: its name, the time it was set and its value. */
public final class EventDataMessage extends ProtoMessage<EventDataMessage, EventDataBuilder> implements HasSchema {
    public static final EventDataMessage DEFAULT_INSTANCE = new EventDataMessage();
    public int bitField0;
    public long timestamp;
    public String name = "";
    public String value = "";
    public long duration;
    public double ratio;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(EventDataMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Its field table, hidden in its siblings, is shown by no file: blank here.
                return new MessageInfoImpl(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventDataMessage();
            case 4:
                return new EventDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static void setValue(EventDataMessage message, String value) {
        value.getClass();
        message.bitField0 |= 0x4;
        message.value = value;
    }

    public static void setName(EventDataMessage message, String name) {
        name.getClass();
        message.bitField0 |= 0x2;
        message.name = name;
    }

    public static EventDataBuilder newBuilder() {
        return (EventDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
