/*
 * Supplies the isEnabled result of the provider held by FeatureFlagSupplier's instance, read again
 * on every get call.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureFlagSupplier;

public final class LongFlagSupplierC3 implements ValueSupplier {
    public static final ValueSupplier SUPPLIER = new LongFlagSupplierC3();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return FeatureFlagSupplier.INSTANCE.provider.get().isEnabled();
    }
}
