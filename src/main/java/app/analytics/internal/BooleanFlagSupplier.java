package app.analytics.internal;

import app.analytics.remote.VersionedSupplier;

public final class BooleanFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new BooleanFlagSupplier();

    @Override // app.analytics.internal.ValueSupplier
    public final Object get() {
        // Reading the field loads FlagRegistry before the value is read
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return VersionedSupplier.INSTANCE.get().getBooleanValue();
    }
}
