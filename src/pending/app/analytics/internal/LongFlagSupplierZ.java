package app.analytics.internal;

import app.analytics.remote.ImmutableKeySet;

public final class LongFlagSupplierZ implements ValueSupplier {
   public static final ValueSupplier INSTANCE = new LongFlagSupplierZ();
   @Override
   public final Object get() {
      FlagValue<Long> timerFlag = FlagRegistry.ttlTenSeconds;
      return Long.valueOf(ImmutableKeySet.INSTANCE.get().getKeyCount());
   }
}
