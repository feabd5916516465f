package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class DailyLimitFlag implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new DailyLimitFlag();

  @Override
  public final Object getValue() {
    // Reading the field makes sure Flags is initialized first
    Flag<Long> flag = Flags.longFlag;
    return PrimitiveSupplier.INSTANCE.get().dailyLimit();
  }
}
