/*
 * Singleton ValueSupplier whose get reads the enabled setting through FeatureFlagSupplier's
 * provider on every call, boxed as Object.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureFlagSupplier;

public final class LongFlagSupplierB implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplierB();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return FeatureFlagSupplier.INSTANCE.provider.get().isEnabled();
    }
}
