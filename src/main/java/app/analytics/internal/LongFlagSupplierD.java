/*
 * Supplies whether EventSupplier's current event source reports itself enabled; this class caches
 * nothing between get calls.
 */
package app.analytics.internal;

import app.analytics.remote.EventSupplier;

public final class LongFlagSupplierD implements ValueSupplier {
    public static final ValueSupplier SUPPLIER = new LongFlagSupplierD();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return EventSupplier.instance.eventSource.get().isEnabled();
    }
}
