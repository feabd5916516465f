/*
 * Shared supplier of BooleanSupplier2 values. The constructor wraps a SerializableHolder over an
 * ArraySpec with MeasurementUtils.wrapSupplier. get delegates to that wrapped supplier and casts
 * the result.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class LazySupplier implements Supplier {
   public static final LazySupplier INSTANCE = new LazySupplier();
   public final Supplier<BooleanSupplier2> delegate;

   public LazySupplier() {
      ArraySpec spec = new ArraySpec();
      SerializableHolder holder = new SerializableHolder<BooleanSupplier2>(spec);
      this.delegate = MeasurementUtils.wrapSupplier(holder);
   }

   @Override
   public final Object get() {
      return (BooleanSupplier2) this.delegate.get();
   }
}
