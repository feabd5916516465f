package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class FlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object getValue() {
        ConfigFlag<Long> flag = FlagRegistry.defaultLongFlag;
        return PrimitiveSupplier.INSTANCE.get().secondaryValue();
    }
}
