/*
 * Singleton ValueSupplier that returns isVerboseEnabled from the object SupplierHolder.INSTANCE
 * supplies, read afresh on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class LongFlagSupplierC2 implements ValueSupplier {

  public static final ValueSupplier INSTANCE = new LongFlagSupplierC2();

  @Override
  public final Object get() {
    FlagValue<Long> timerFlag = FlagRegistry.ttlTenSeconds;
    return SupplierHolder.INSTANCE.get().isVerboseEnabled();
  }
}
