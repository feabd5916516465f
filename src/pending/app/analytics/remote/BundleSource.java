package app.analytics.remote;

import app.support.util.MeasurementUtils;

public final class BundleSource implements Supplier {

  public static final BundleSource INSTANCE = new BundleSource();

  public final Supplier<BooleanFlag> delegate;

  public BundleSource() {
    BooleanFlagImpl flags = new BooleanFlagImpl();
    InstanceSupplier supplier = new InstanceSupplier<>(flags);
    delegate = MeasurementUtils.memoize(supplier);
  }

  @Override
  public final Object get() {
    return (BooleanFlag) delegate.get();
  }
}
