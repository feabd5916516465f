/*
 * Returns PrimitiveSupplier's getMinBatchSize result cast to int and boxed as an Integer, read
 * fresh on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplierV2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntFlagSupplierV2();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getMinBatchSize();
    }
}
