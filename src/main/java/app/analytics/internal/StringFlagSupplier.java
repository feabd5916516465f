package app.analytics.internal;

import app.analytics.remote.EventSupplier;

public final class StringFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new StringFlagSupplier();

    @Override // app.analytics.internal.ValueSupplier
    public final Object get() {
        // Reading the field loads FlagRegistry before the value is read
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return EventSupplier.instance.eventSource.get().isEnabled();
    }
}
