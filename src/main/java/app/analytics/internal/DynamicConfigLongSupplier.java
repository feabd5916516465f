package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class DynamicConfigLongSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DynamicConfigLongSupplier();

    @Override
    public final Object get() {
        // Unused read of a registry field; it makes sure FlagRegistry is initialized.
        FlagValue<Long> registryFlag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getSyncIntervalMs();
    }
}
