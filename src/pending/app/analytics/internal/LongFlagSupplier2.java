package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplier2();

    @Override
    public final Object getValue() {
        ConfigFlag<Long> flag = FlagRegistry.defaultLongFlag;
        return PrimitiveSupplier.INSTANCE.get().primaryValue();
    }
}
