/*
 * Supplies a value on demand by asking the shared SupplierHolder instance whether metrics are
 * enabled and returning that boolean boxed.
 */
package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class NativeFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new NativeFlagSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flagValue = FlagRegistry.ttlTenSeconds;
        return SupplierHolder.INSTANCE.get().isMetricsEnabled();
    }
}
