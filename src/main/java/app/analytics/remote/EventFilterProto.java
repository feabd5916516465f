package app.analytics.remote;

/** A filter of an audience on an event: the event name, filters on its parameters and a window on its count. */
public final class EventFilterProto extends ProtoMessage<EventFilterProto, EventFilterProtoBuilder> implements HasSchema {
    public static final EventFilterProto DEFAULT_INSTANCE = new EventFilterProto();
    public int bitField0;
    public int id;
    public String propertyName = "";
    public ProtoList<FilterClause> clauses = (ProtoList<FilterClause>) (ProtoList) EmptyProtoList.INSTANCE;
    public DeviceInfo window;
    public boolean useFirst;
    public boolean useSecond;
    public boolean useEventTime;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(EventFilterProto.class, DEFAULT_INSTANCE);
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
                return new EventFilterProto();
            case 4:
                return new EventFilterProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasId() {
        return (this.bitField0 & 0x1) != 0;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean hasWindow() {
        return (this.bitField0 & 0x4) != 0;
    }

    public static EventFilterProtoBuilder newBuilder() {
        return (EventFilterProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
