/*
 * Supplies the event queue capacity from PrimitiveSupplier's instance, cast to int and returned
 * boxed as the ValueSupplier result.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplier implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new IntFlagSupplier();

  @Override
  public final Object get() {
    FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
    return (int) PrimitiveSupplier.INSTANCE.get().getEventQueueCapacity();
  }
}
