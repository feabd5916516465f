package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagProvider();

    @Override
    public final Object getValue() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return PrimitiveSupplier.INSTANCE.get().getLong();
    }
}
