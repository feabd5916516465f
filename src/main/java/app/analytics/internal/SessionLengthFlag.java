package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class SessionLengthFlag implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new SessionLengthFlag();

  @Override
  public final Object get() {
    // Reading the field makes sure Flags is initialized first
    FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
    return PrimitiveSupplier.INSTANCE.get().getHeartbeatIntervalMs();
  }
}
