package app.analytics.internal;

import app.analytics.remote.FeatureSetSupplier;

public final class UploadBatchFlag implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new UploadBatchFlag();

  @Override
  public final Object get() {
    // Reading the field makes sure Flags is initialized first
    FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
    return FeatureSetSupplier.INSTANCE.get().isEnabled();
  }
}
