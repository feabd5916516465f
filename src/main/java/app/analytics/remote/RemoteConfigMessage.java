package app.analytics.remote;

/**
 * The remote config of one app: its time and tag, its settings as key-value pairs, the per-event settings and the
 * audiences.
 */
public final class RemoteConfigMessage extends ProtoMessage<RemoteConfigMessage, Builder> implements HasSchema {
    public static final RemoteConfigMessage DEFAULT_INSTANCE = new RemoteConfigMessage();
    public int bitField;
    public long timestamp;
    public String etag = "";
    public boolean enabled;
    public ProtoList<AppInfoMessage> pairs = (ProtoList<AppInfoMessage>) (ProtoList) EmptyProtoList.INSTANCE;
    public ProtoList<ConfigMessage> messages = (ProtoList<ConfigMessage>) (ProtoList) EmptyProtoList.INSTANCE;
    public ProtoList<BatchMessage> batches = (ProtoList<BatchMessage>) (ProtoList) EmptyProtoList.INSTANCE;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(RemoteConfigMessage.class, DEFAULT_INSTANCE);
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
                return new RemoteConfigMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setMessage(RemoteConfigMessage config, int index, ConfigMessage message) {
        message.getClass();
        if (!config.messages.isModifiable()) {
            config.messages = ProtoMessage.expandList(config.messages);
        }
        config.messages.set(index, message);
    }

    /** Whether the config carries its time. */
    public final boolean isActive() {
        return (bitField & 1) != 0;
    }

    public final long getValue() {
        return timestamp;
    }
}
