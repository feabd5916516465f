package app.analytics.internal;

import app.analytics.remote.ConsentFlags;

public final class LongFlagSupplierW implements ValueSupplier {
   public static final ValueSupplier INSTANCE = new LongFlagSupplierW();
   @Override
   public final Object get() {
      FlagValue<Long> timerFlag = FlagRegistry.ttlTenSeconds;
      return Long.valueOf(ConsentFlags.INSTANCE.get().getFlagDefault());
   }
}
