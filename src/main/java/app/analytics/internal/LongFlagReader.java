/*
 * Supplier whose get() returns the debug-enabled setting from the shared supplier holder, boxed as
 * an Object.
 */
package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class LongFlagReader implements ValueSupplier {
    public static final ValueSupplier instance = new LongFlagReader();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return SupplierHolder.INSTANCE.get().isDebugEnabled();
    }
}
