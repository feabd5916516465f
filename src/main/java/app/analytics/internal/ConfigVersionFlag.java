package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class ConfigVersionFlag implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new ConfigVersionFlag();

  @Override
  public final Object get() {
    // Reading the field makes sure Flags is initialized first
    FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
    return SupplierHolder.INSTANCE.get().isDebugEnabled();
  }
}
