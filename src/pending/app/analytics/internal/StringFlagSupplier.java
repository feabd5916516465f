package app.analytics.internal;

import app.analytics.remote.EventSupplier;

public final class StringFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new StringFlagSupplier();

    @Override // app.analytics.internal.ValueSupplier
    public final Object getValue() {
        // Reading the field loads FlagRegistry before the value is read
        FlagDefinition<Long> flag = FlagRegistry.primaryLongFlag;
        return EventSupplier.instance.supplier.get().get();
    }
}
