package app.analytics.internal;

import app.analytics.remote.FeatureSetSupplier;

public final class StringFlagSupplierW1 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new StringFlagSupplierW1();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return FeatureSetSupplier.INSTANCE.get().isEnabled();
    }
}
