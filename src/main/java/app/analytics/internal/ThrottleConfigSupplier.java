package app.analytics.internal;

import app.analytics.remote.FeatureHolder;

public final class ThrottleConfigSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ThrottleConfigSupplier();

    @Override
    public final Object get() {
        // Unused read of a registry field; it makes sure FlagRegistry is initialized.
        FlagValue<Long> registryFlag = FlagRegistry.ttlTenSeconds;
        return FeatureHolder.INSTANCE.supplier.get().getValue();
    }
}
