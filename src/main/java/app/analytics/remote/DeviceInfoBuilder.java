package app.analytics.remote;

public final class DeviceInfoBuilder
    extends GeneratedMessageBuilder<ConfigEntry, DeviceInfoBuilder>
    implements HasSchema{
  public DeviceInfoBuilder() {
    super(ConfigEntry.DEFAULT_INSTANCE);
  }

  public DeviceInfoBuilder(Constants access) {
    super(ConfigEntry.DEFAULT_INSTANCE);
  }

  public final DeviceInfoBuilder setLongValue(long zzg) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigEntry message = this.instance;
    message.zza |= 4;
    message.zzg = zzg;
    return this;
  }

  public final DeviceInfoBuilder setDoubleValue(double zzi) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigEntry message = this.instance;
    message.zza |= 0x10;
    message.zzi = zzi;
    return this;
  }

  public final DeviceInfoBuilder addAllNested(Iterable<? extends ConfigEntry> values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigEntry message = this.instance;
    ProtoList<ConfigEntry> list = message.zzj;
    if (!list.isModifiable()) {
      message.zzj = ProtoMessage.expandList(list);
    }
    MessageHelper.addAll(values, message.zzj);
    return this;
  }

  public final DeviceInfoBuilder setPrimaryString(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigEntry.setName(instance, value);
    return this;
  }

  public final DeviceInfoBuilder setSecondaryString(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigEntry.setLabel(instance, value);
    return this;
  }
}
