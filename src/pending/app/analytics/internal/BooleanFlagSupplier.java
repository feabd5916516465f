package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class BooleanFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new BooleanFlagSupplier();

    @Override // app.analytics.internal.ValueSupplier
    public final Object getValue() {
        // Reading the field loads FlagRegistry before the value is read
        FlagDefinition<Long> flag = FlagRegistry.primaryLongFlag;
        return PrimitiveSupplier.INSTANCE.get().getBooleanValue();
    }
}
