package app.analytics.internal;

import app.analytics.remote.ConfigSupplier;

public final class ConfigFlagSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigFlagSupplier2();

    @Override
    public final Object get() {
        // Reading the field forces FlagRegistry's static initialisation.
        FlagDefinition<Long> flag = FlagRegistry.firstFlag;
        return ConfigSupplier.INSTANCE.get().getConfigFlag();
    }
}
