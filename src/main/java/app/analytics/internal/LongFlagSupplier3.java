package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplier3 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplier3();

    @Override // app.analytics.internal.ValueSupplier
    public final Object get() {
        // Reading the field loads FlagRegistry before the value is read
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getExportIntervalMs();
    }
}
