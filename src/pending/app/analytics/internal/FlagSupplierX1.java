package app.analytics.internal;

import app.analytics.remote.ConfigFlagHolder;

public final class FlagSupplierX1 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new FlagSupplierX1();

    @Override
    public final Object getValue() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return ConfigFlagHolder.INSTANCE.supplier.get().configValue();
    }
}
