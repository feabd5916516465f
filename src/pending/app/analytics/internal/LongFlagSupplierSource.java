package app.analytics.internal;

import app.analytics.remote.LongFlagSource;

public final class LongFlagSupplierSource implements ValueSupplier {
    public static final ValueSupplier supplier = new LongFlagSupplierSource();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.initFlag;
        return LongFlagSource.INSTANCE.get().getValue();
    }
}
