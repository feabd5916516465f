/*
 * Singleton ValueSupplier that returns isPresent from the object FeatureSetSupplier.INSTANCE
 * supplies, read afresh on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureSetSupplier;

public final class LongFlagSupplierZ implements ValueSupplier {
   public static final ValueSupplier INSTANCE = new LongFlagSupplierZ();
   @Override
   public final Object get() {
      FlagValue<Long> timerFlag = FlagRegistry.ttlTenSeconds;
      return FeatureSetSupplier.INSTANCE.get().isPresent();
   }
}
