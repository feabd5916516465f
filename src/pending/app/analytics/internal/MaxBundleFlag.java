package app.analytics.internal;

import app.analytics.remote.BundleSizeSupplier;

public final class MaxBundleFlag implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new MaxBundleFlag();

  @Override
  public final Object getValue() {
    // Reading the field makes sure Flags is initialized first
    Flag<Long> flag = Flags.longFlag;
    return BundleSizeSupplier.INSTANCE.get().getValue();
  }
}
