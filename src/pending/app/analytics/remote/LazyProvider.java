/*
 * Shared Supplier, built at class load, that forwards get to a supplier made by
 * MeasurementUtils.memoize around a SerializableHolder of a ProviderValueFactory.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class LazyProvider implements Supplier {
    public static final LazyProvider instance = new LazyProvider();
    public final Supplier<ProviderValue> provider;

    public LazyProvider() {
        SerializableHolder supplier = new SerializableHolder(new ProviderValueFactory());
        this.provider = MeasurementUtils.memoize(supplier);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
