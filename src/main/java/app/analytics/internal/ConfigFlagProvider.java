/*
 * Singleton ValueSupplier whose get() returns, as an Object, the isEnabled result of
 * FeatureFlagSupplier.INSTANCE.provider's current value; the provider is read anew on each call.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureFlagSupplier;

public final class ConfigFlagProvider implements ValueSupplier {
    public final static ValueSupplier INSTANCE;

    static {
        INSTANCE = new ConfigFlagProvider();
    }

    @Override
    public final Object get() {
        // the read loads FlagRegistry before the value is fetched
        final FlagValue<Long> registryFlag = FlagRegistry.ttlTenSeconds;
        return FeatureFlagSupplier.INSTANCE.provider.get().isEnabled();
    }
}
