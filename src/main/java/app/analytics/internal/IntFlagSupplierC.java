/*
 * Reads getMaxEventBytes from PrimitiveSupplier's current instance on each call and returns it
 * cast to int, boxed as Integer.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplierC implements ValueSupplier {
    public static final ValueSupplier supplier = new IntFlagSupplierC();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getMaxEventBytes();
    }
}
