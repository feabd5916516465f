/*
 * Shared supplier of a FlagSource2. The constructor builds its provider with
 * MeasurementUtils.memoize over a SerializableHolder wrapping a FlagSource2Impl, and get delegates
 * to it.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class ConfigSupplier implements ValueSupplier<FlagSource2> {
    public final ValueSupplier<FlagSource2> provider;
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    public ConfigSupplier() {
        this.provider = MeasurementUtils.memoize(new SerializableHolder<>(new FlagSource2Impl()));
    }

    @Override // app.analytics.remote.ValueSupplier
    public final FlagSource2 get() {
        return this.provider.get();
    }
}
