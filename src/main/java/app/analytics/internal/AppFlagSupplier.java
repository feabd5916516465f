/*
 * Supplies a value on demand by asking the shared FeatureFlagSupplier provider whether its feature
 * is enabled and returning that boolean boxed as an Object.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureFlagSupplier;

public final class AppFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new AppFlagSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flagValue = FlagRegistry.ttlTenSeconds;
        return FeatureFlagSupplier.INSTANCE.provider.get().isEnabled();
    }
}
