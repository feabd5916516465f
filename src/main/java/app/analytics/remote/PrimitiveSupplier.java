/*
 * Exposes one shared Supplier of LabelValue whose get forwards to the supplier that
 * MeasurementUtils.memoize returns for a SerializableHolder around a ConfigFlags, all built once
 * in the constructor.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class PrimitiveSupplier implements Supplier<LabelValue> {

  public static final PrimitiveSupplier INSTANCE = new PrimitiveSupplier();

  public final Supplier<LabelValue> delegate;

  public PrimitiveSupplier() {
    ConfigFlags flags = new ConfigFlags();
    SerializableHolder supplier = new SerializableHolder<>(flags);
    delegate = MeasurementUtils.memoize(supplier);
  }

  @Override
  public final LabelValue get() {
    return delegate.get();
  }
}
