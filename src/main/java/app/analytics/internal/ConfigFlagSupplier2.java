/*
 * Supplies a boolean setting as a boxed value: each get() first touches FlagRegistry, then asks
 * the FeatureFlagSupplier provider for an object and returns its isEnabled() result.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureFlagSupplier;

public final class ConfigFlagSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigFlagSupplier2();

    @Override
    public final Object get() {
        // Reading the field forces FlagRegistry's static initialisation.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return FeatureFlagSupplier.INSTANCE.provider.get().isEnabled();
    }
}
