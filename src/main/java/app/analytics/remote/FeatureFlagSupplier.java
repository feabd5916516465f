/*
 * Shared supplier whose get delegates to a provider built once per instance by
 * MeasurementUtils.memoize over a SerializableHolder wrapping a BooleanFlagHolder. It implements
 * the raw interface, so get returns Object.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

public final class FeatureFlagSupplier implements ValueSupplier {
    public final ValueSupplier<FeatureFlag3> provider;
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    public FeatureFlagSupplier() {
        this.provider = MeasurementUtils.memoize(new SerializableHolder<>(new BooleanFlagHolder()));
    }

    @Override // app.analytics.remote.ValueSupplier
    public final Object get() {
        return this.provider.get();
    }
}
