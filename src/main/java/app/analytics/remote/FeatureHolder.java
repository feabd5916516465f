/*
 * Builds a BooleanFlagImpl2 once, wraps it in a SerializableHolder and passes that through
 * MeasurementUtils.memoize. The shared INSTANCE forwards get to the result.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

/**
 * Memoized supplier of {@link BooleanFlagProvider}.
 */
public final class FeatureHolder implements ValueSupplier {
    public static final FeatureHolder INSTANCE = new FeatureHolder();
    public final ValueSupplier<BooleanFlagProvider> supplier;

    public FeatureHolder() {
        BooleanFlagImpl2 provider = new BooleanFlagImpl2();
        SerializableHolder supplier = new SerializableHolder<>(provider);
        this.supplier = MeasurementUtils.memoize(supplier);
    }

    /**
     * Returns Object because the class implements ValueSupplier without a type argument.
     */
    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
