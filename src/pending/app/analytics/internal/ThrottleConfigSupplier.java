package app.analytics.internal;

import app.analytics.remote.ConfigSupplier2;

public final class ThrottleConfigSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ThrottleConfigSupplier();

    @Override
    public final Object getValue() {
        // Unused read of a registry field; it makes sure FlagRegistry is initialized.
        FlagValue<Long> registryFlag = FlagRegistry.baseFlag;
        return ConfigSupplier2.INSTANCE.supplier.getConfig().zza();
    }
}
