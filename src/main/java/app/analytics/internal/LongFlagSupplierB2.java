/*
 * Singleton ValueSupplier that returns the isEnabled value of the provider held by
 * FeatureFlagSupplier.INSTANCE, read afresh on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureFlagSupplier;

public final class LongFlagSupplierB2 implements ValueSupplier {

  public static final ValueSupplier INSTANCE = new LongFlagSupplierB2();

  @Override
  public final Object get() {
    FlagValue<Long> timerFlag = FlagRegistry.ttlTenSeconds;
    return FeatureFlagSupplier.INSTANCE.provider.get().isEnabled();
  }
}
