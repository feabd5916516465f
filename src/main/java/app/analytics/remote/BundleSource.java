/*
 * Exposes one shared supplier whose get forwards to the supplier that MeasurementUtils.memoize
 * returns for a SerializableHolder around a BooleanFlagImpl, all built once in the constructor.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class BundleSource implements Supplier {

  public static final BundleSource INSTANCE = new BundleSource();

  public final Supplier<BooleanFlag> delegate;

  public BundleSource() {
    BooleanFlagImpl flags = new BooleanFlagImpl();
    SerializableHolder supplier = new SerializableHolder<>(flags);
    delegate = MeasurementUtils.memoize(supplier);
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
