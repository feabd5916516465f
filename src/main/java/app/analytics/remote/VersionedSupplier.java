/*
 * Shared singleton that returns a ConfigValue by delegating each get to a supplier created with
 * MeasurementUtils.memoize around AnalyticsFlags.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class VersionedSupplier
  implements Supplier<ConfigValue>
{
  public static final VersionedSupplier INSTANCE = new VersionedSupplier();
  public final Supplier<ConfigValue> supplier = MeasurementUtils.memoize(new SerializableHolder(new AnalyticsFlags()));
  
  @Override
  public final ConfigValue get()
  {
    return this.supplier.get();
  }
}
