package app.analytics.remote;

/** The time at which one filter of an audience last matched. */
public final class FilterTimestampMessage extends ProtoMessage<FilterTimestampMessage, FilterTimestampBuilder> implements HasSchema {
    public static final FilterTimestampMessage defaultInstance = new FilterTimestampMessage();
    public int bitField0;
    public int filterId;
    public long timestamp;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(FilterTimestampMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Its field table, hidden in its siblings, is shown by no file: blank here.
                return new MessageInfoImpl(defaultInstance, "", new Object[0]);
            case 3:
                return new FilterTimestampMessage();
            case 4:
                return new FilterTimestampBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final boolean hasFilterId() {
        return (this.bitField0 & 0x1) != 0;
    }

    public final int getFilterId() {
        return this.filterId;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 0x2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
