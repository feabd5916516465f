package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplierX2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntFlagSupplierX2();

    @Override
    public final Object getValue() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().entryLimit();
    }
}
