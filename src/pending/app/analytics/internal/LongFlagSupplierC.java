package app.analytics.internal;

import app.analytics.remote.RemoteFlagSupplier;

public final class LongFlagSupplierC implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplierC();

    @Override
    public final Object get() {
        FlagEntry<Long> flag = FlagRegistry.registeredLongFlag;
        return RemoteFlagSupplier.INSTANCE.provider.get().remoteLong();
    }
}
