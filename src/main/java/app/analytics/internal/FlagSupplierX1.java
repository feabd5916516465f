/*
 * Returns the isEnabled result from FeatureFlagSupplier's provider, read fresh on every get call
 * and boxed for ValueSupplier.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureFlagSupplier;

public final class FlagSupplierX1 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new FlagSupplierX1();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return FeatureFlagSupplier.INSTANCE.provider.get().isEnabled();
    }
}
