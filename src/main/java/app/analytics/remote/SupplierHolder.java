/*
 * Process-wide singleton that wraps a FeatureFlags instance in a SerializableHolder, passes it
 * through MeasurementUtils.memoize, and forwards every get to the resulting supplier.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class SupplierHolder implements ObjectSupplier<FlagSource> {
    public static final SupplierHolder INSTANCE = new SupplierHolder();
    public final ObjectSupplier<FlagSource> supplier;

    public SupplierHolder() {
        FeatureFlags flagsImpl = new FeatureFlags();
        SerializableHolder<FeatureFlags> serializableHolder = new SerializableHolder<>(flagsImpl);
        this.supplier = MeasurementUtils.memoize(serializableHolder);
    }

    @Override
    public final FlagSource get() {
        return this.supplier.get();
    }
}
