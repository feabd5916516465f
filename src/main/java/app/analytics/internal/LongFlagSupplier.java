/*
 * Supplies the batch timeout read from PrimitiveSupplier's instance, returned boxed as the
 * ValueSupplier result.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplier implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new LongFlagSupplier();

  @Override
  public final Object get() {
    FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
    return PrimitiveSupplier.INSTANCE.get().getBatchTimeout();
  }
}
