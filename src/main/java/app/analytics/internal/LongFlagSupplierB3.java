/*
 * Supplies whether debug is enabled, as reported by SupplierHolder's current instance, read again
 * on every get call.
 */
package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class LongFlagSupplierB3 implements ValueSupplier {
    public static final ValueSupplier SUPPLIER = new LongFlagSupplierB3();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return SupplierHolder.INSTANCE.get().isDebugEnabled();
    }
}
