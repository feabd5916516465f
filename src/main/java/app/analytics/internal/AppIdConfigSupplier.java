package app.analytics.internal;

import app.analytics.remote.FeatureFlagSupplier;

public final class AppIdConfigSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new AppIdConfigSupplier();

    @Override
    public final Object get() {
        // Unused read of a registry field; it makes sure FlagRegistry is initialized.
        FlagValue<Long> registryFlag = FlagRegistry.ttlTenSeconds;
        return FeatureFlagSupplier.INSTANCE.provider.get().isEnabled();
    }
}
