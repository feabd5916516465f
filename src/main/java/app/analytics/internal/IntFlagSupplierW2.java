/*
 * Returns PrimitiveSupplier's getSampleCount result cast to int and boxed as an Integer, read
 * fresh on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplierW2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntFlagSupplierW2();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getSampleCount();
    }
}
