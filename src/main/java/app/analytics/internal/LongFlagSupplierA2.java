/*
 * Supplies the backoff cap in milliseconds from PrimitiveSupplier's current instance, read again
 * on every get call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplierA2 implements ValueSupplier {
    public static final ValueSupplier SUPPLIER = new LongFlagSupplierA2();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getBackoffCapMs();
    }
}
