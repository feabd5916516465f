package app.analytics.remote;

/** One audience of the remote config: its id and its event and property filters. */
public final class BatchMessage extends ProtoMessage<BatchMessage, BatchMessageBuilder> implements HasSchema {
    public static final BatchMessage DEFAULT_INSTANCE = new BatchMessage();
    public int bitField0;
    public int audienceId;
    public ProtoList<EventFilterProto> eventFilters = (ProtoList<EventFilterProto>) (ProtoList) EmptyProtoList.INSTANCE;
    public ProtoList<AppConfigMessage> propertyFilters = (ProtoList<AppConfigMessage>) (ProtoList) EmptyProtoList.INSTANCE;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(BatchMessage.class, DEFAULT_INSTANCE);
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
                return new BatchMessage();
            case 4:
                return new BatchMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
