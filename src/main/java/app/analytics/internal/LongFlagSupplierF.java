/*
 * Singleton ValueSupplier that returns getUploadTimeoutMs from the object
 * PrimitiveSupplier.INSTANCE supplies, read afresh on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplierF implements ValueSupplier {

  public static final ValueSupplier INSTANCE = new LongFlagSupplierF();

  @Override
  public final Object get() {
    FlagValue<Long> timerFlag = FlagRegistry.ttlTenSeconds;
    return PrimitiveSupplier.INSTANCE.get().getUploadTimeoutMs();
  }
}
