package app.analytics.internal;

import app.analytics.remote.NativeSupplier;

public final class NativeFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new NativeFlagSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flagValue = FlagRegistry.longFlag;
        return NativeSupplier.INSTANCE.supplier.get().value();
    }
}
