/*
 * Supplies Toggle values through the shared INSTANCE: the constructor wraps a new BooleanFlags2 in
 * a SerializableHolder, passes that to MeasurementUtils.wrapSupplier, and get delegates to the
 * result.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class ProviderHolder implements Supplier {

  public static final ProviderHolder INSTANCE = new ProviderHolder();

  public final Supplier<Toggle> supplier;

  public ProviderHolder() {
    BooleanFlags2 flags = new BooleanFlags2();
    SerializableHolder holder = new SerializableHolder<>(flags);
    supplier = MeasurementUtils.wrapSupplier(holder);
  }

  @Override
  public Toggle get() {
    return supplier.get();
  }

}
