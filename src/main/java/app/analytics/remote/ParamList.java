package app.analytics.remote;

import java.util.List;

/** An event of a bundle: its name, parameters, time, previous time and count. */
public final class ParamList extends ProtoMessage<ParamList, ParamListBuilder> implements HasSchema {
    public static final ParamList DEFAULT_INSTANCE = new ParamList();
    public int bitField0;
    public ProtoList<ConfigEntry> params = (ProtoList<ConfigEntry>) (ProtoList) EmptyProtoList.INSTANCE;
    public String name = "";
    public long timestamp;
    public long previousTimestamp;
    public int count;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(ParamList.class, DEFAULT_INSTANCE);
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
                return new ParamList();
            case 4:
                return new ParamListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 0x2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasPreviousTimestamp() {
        return (this.bitField0 & 0x4) != 0;
    }

    public final long getPreviousTimestamp() {
        return this.previousTimestamp;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 0x8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getParamsCount() {
        return this.params.size();
    }

    public final ConfigEntry getParams(int index) {
        return this.params.get(index);
    }

    public final List<ConfigEntry> getParamsList() {
        return this.params;
    }

    public final void ensureParamsIsMutable() {
        if (!params.isModifiable()) {
            params = ProtoMessage.expandList(params);
        }
    }

    public static void clearParams(ParamList message) {
        message.params = (ProtoList<ConfigEntry>) (ProtoList) EmptyProtoList.INSTANCE;
    }

    public static void addAllParams(ParamList message, Iterable<? extends ConfigEntry> values) {
        message.ensureParamsIsMutable();
        MessageHelper.addAll(values, message.params);
    }

    public static ParamListBuilder newBuilder() {
        return (ParamListBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
