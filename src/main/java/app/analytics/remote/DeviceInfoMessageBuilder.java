package app.analytics.remote;

/** Builds a {@link DeviceInfo}. */
public final class DeviceInfoMessageBuilder extends GeneratedMessageBuilder<DeviceInfo, DeviceInfoMessageBuilder> implements HasSchema {
    public DeviceInfoMessageBuilder() {
        super(DeviceInfo.DEFAULT_INSTANCE);
    }
}
