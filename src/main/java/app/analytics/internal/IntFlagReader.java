/*
 * Supplier whose get() returns the retry delay from the shared primitive supplier, cast to int and
 * boxed as Integer.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagReader implements ValueSupplier {
    public static final ValueSupplier instance = new IntFlagReader();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getRetryDelayMs();
    }
}
