package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplier2 implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new IntFlagSupplier2();

  @Override
  public final Object get() {
    // Reading the field makes sure Flags is initialized first
    FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
    return (int) PrimitiveSupplier.INSTANCE.get().getDispatchDelayMs();
  }
}
