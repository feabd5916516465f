/*
 * Singleton ValueSupplier that returns isEnabled from the object FeatureSetSupplier.INSTANCE
 * supplies, read afresh on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureSetSupplier;

public final class LongFlagSupplierW implements ValueSupplier {
   public static final ValueSupplier INSTANCE = new LongFlagSupplierW();
   @Override
   public final Object get() {
      FlagValue<Long> timerFlag = FlagRegistry.ttlTenSeconds;
      return FeatureSetSupplier.INSTANCE.get().isEnabled();
   }
}
