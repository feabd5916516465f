/*
 * Shared ValueSupplier whose get returns getFlushDelayMs from the object
 * PrimitiveSupplier.INSTANCE supplies, fetched anew on each call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagProvider();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getFlushDelayMs();
    }
}
