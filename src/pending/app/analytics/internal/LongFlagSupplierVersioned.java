package app.analytics.internal;

import app.analytics.remote.VersionedSupplier;

public final class LongFlagSupplierVersioned implements ValueSupplier {
    public static final ValueSupplier supplier = new LongFlagSupplierVersioned();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.initFlag;
        return VersionedSupplier.INSTANCE.get().getValue();
    }
}
