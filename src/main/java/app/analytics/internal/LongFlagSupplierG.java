/*
 * Singleton ValueSupplier that returns getThrottleWindowMs from the object
 * PrimitiveSupplier.INSTANCE supplies, read afresh on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplierG implements ValueSupplier {
   public static final ValueSupplier INSTANCE = new LongFlagSupplierG();
   @Override
   public final Object get() {
      FlagValue<Long> timerFlag = FlagRegistry.ttlTenSeconds;
      return PrimitiveSupplier.INSTANCE.get().getThrottleWindowMs();
   }
}
