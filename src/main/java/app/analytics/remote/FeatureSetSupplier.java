/*
 * Shared supplier of a FeatureSet. The constructor builds its provider with
 * MeasurementUtils.memoize over a SerializableHolder wrapping MeasurementFlags, and get simply
 * delegates to that provider.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class FeatureSetSupplier implements ValueSupplier<FeatureSet> {
    public final ValueSupplier<FeatureSet> provider;
    public static final FeatureSetSupplier INSTANCE = new FeatureSetSupplier();

    public FeatureSetSupplier() {
        this.provider = MeasurementUtils.memoize(new SerializableHolder<>(new MeasurementFlags()));
    }

    @Override // app.analytics.remote.ValueSupplier
    public final FeatureSet get() {
        return this.provider.get();
    }
}
