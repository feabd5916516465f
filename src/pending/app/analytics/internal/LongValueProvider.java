package app.analytics.internal;

import app.analytics.remote.PrimitiveLongSupplier;

public final class LongValueProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongValueProvider();

    @Override
    public final Object getValue() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return PrimitiveLongSupplier.INSTANCE.get().getValue();
    }
}
