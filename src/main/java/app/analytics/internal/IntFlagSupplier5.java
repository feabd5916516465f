/*
 * Supplies the max retries per batch from PrimitiveSupplier's current instance, narrowed to an int
 * on every get call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplier5 implements ValueSupplier {
    public static final ValueSupplier SUPPLIER = new IntFlagSupplier5();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getMaxRetriesPerBatch();
    }
}
