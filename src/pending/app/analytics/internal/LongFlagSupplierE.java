package app.analytics.internal;

import app.analytics.remote.FeatureHolder;

public final class LongFlagSupplierE implements ValueSupplier {
    public static final ValueSupplier SUPPLIER = new LongFlagSupplierE();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return Long.valueOf(FeatureHolder.INSTANCE.supplier.get().longFlag());
    }
}
