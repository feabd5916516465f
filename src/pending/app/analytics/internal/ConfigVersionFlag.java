package app.analytics.internal;

import app.analytics.remote.VersionSupplier;

public final class ConfigVersionFlag implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new ConfigVersionFlag();

  @Override
  public final Object getValue() {
    // Reading the field makes sure Flags is initialized first
    Flag<Long> flag = Flags.longFlag;
    return VersionSupplier.INSTANCE.delegate.get().getValue();
  }
}
