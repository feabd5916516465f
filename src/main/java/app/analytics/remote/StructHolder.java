/*
 * Builds a RemoteFlagSource once, wraps it in a SerializableHolder and passes that through
 * MeasurementUtils.memoize. The shared INSTANCE returns the result typed as DualFlagSource.
 */
package app.analytics.remote;

import app.util.MeasurementUtils;

/**
 * Memoized supplier of {@link DualFlagSource}.
 */
public final class StructHolder implements ValueSupplier<DualFlagSource> {
    public static final StructHolder INSTANCE = new StructHolder();
    public final ValueSupplier<DualFlagSource> supplier;

    public StructHolder() {
        RemoteFlagSource source = new RemoteFlagSource();
        SerializableHolder supplier = new SerializableHolder<>(source);
        this.supplier = MeasurementUtils.memoize(supplier);
    }

    @Override
    public final DualFlagSource get() {
        return this.supplier.get();
    }
}
