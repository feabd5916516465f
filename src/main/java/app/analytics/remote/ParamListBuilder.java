package app.analytics.remote;

import java.util.List;

/** Builds a {@link ParamList}. */
public final class ParamListBuilder extends GeneratedMessageBuilder<ParamList, ParamListBuilder> implements HasSchema {
    public ParamListBuilder() {
        super(ParamList.DEFAULT_INSTANCE);
    }

    public final String getName() {
        return instance.name;
    }

    public final ParamListBuilder setName(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x1;
        instance.name = value;
        return this;
    }

    public final long getTimestamp() {
        return instance.timestamp;
    }

    public final long getPreviousTimestamp() {
        return instance.previousTimestamp;
    }

    public final int getParamsCount() {
        return instance.params.size();
    }

    public final ConfigEntry getParams(int index) {
        return instance.params.get(index);
    }

    public final List<ConfigEntry> getParamsList() {
        return instance.params;
    }

    public final ParamListBuilder setParams(int index, ConfigEntry value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureParamsIsMutable();
        instance.params.set(index, value);
        return this;
    }

    public final ParamListBuilder removeParams(int index) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureParamsIsMutable();
        instance.params.remove(index);
        return this;
    }

    public final ParamListBuilder addParams(ConfigEntry value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.ensureParamsIsMutable();
        instance.params.add(value);
        return this;
    }

    public final ParamListBuilder addParam(DeviceInfoBuilder param) {
        return addParams(param.build());
    }


    public final ParamListBuilder setTimestamp(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.bitField0 |= 0x2;
        instance.timestamp = value;
        return this;
    }
}
