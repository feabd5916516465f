/*
 * Reads getMaxRetryCount from PrimitiveSupplier's current instance on each call and returns it
 * cast to int, boxed as Integer.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplierU implements ValueSupplier {
    public static final ValueSupplier supplier = new IntFlagSupplierU();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getMaxRetryCount();
    }
}
