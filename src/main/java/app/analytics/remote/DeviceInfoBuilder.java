/*
 * Builds ConfigEntry messages despite its class name. Every setter first calls copyOnWrite and
 * clears isBuilt when isBuilt is set, then writes into instance and returns this for chaining;
 * both constructors start from ConfigEntry.DEFAULT_INSTANCE.
 */
package app.analytics.remote;

public final class DeviceInfoBuilder
    extends GeneratedMessageBuilder<ConfigEntry, DeviceInfoBuilder>
    implements HasSchema{
  public DeviceInfoBuilder() {
    super(ConfigEntry.DEFAULT_INSTANCE);
  }

  /**
   * The Constants argument is ignored, so this behaves like the no-argument constructor.
   */
  public DeviceInfoBuilder(Constants access) {
    super(ConfigEntry.DEFAULT_INSTANCE);
  }

  public final DeviceInfoBuilder setLongValue(long longValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigEntry message = this.instance;
    // Mask 4 is ORed in, keeping any other bits already set in bitField0.
    message.bitField0 |= 4;
    message.longValue = longValue;
    return this;
  }

  public final DeviceInfoBuilder setDoubleValue(double doubleValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigEntry message = this.instance;
    message.bitField0 |= 0x10;
    message.doubleValue = doubleValue;
    return this;
  }

  public final DeviceInfoBuilder addAllNested(Iterable<? extends ConfigEntry> values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigEntry message = this.instance;
    ProtoList<ConfigEntry> list = message.items;
    // An unmodifiable list is first replaced by an expanded copy so the values can be appended.
    if (!list.isModifiable()) {
      message.items = ProtoMessage.expandList(list);
    }
    MessageHelper.addAll(values, message.items);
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
