package app.analytics.internal;

import app.analytics.remote.BatchSizeSupplier;

public final class UploadBatchFlag implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new UploadBatchFlag();

  @Override
  public final Object getValue() {
    // Reading the field makes sure Flags is initialized first
    Flag<Long> flag = Flags.longFlag;
    return BatchSizeSupplier.INSTANCE.get().getValue();
  }
}
