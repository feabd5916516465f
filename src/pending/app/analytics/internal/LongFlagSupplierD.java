package app.analytics.internal;

import app.analytics.remote.BundleSource;

public final class LongFlagSupplierD implements ValueSupplier {
    public static final ValueSupplier SUPPLIER = new LongFlagSupplierD();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return Long.valueOf(BundleSource.INSTANCE.delegate.get().longFlag());
    }
}
