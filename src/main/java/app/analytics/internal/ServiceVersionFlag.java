/*
 * Supplies a boolean on demand: on each call, get returns isTraceEnabled from the object held by
 * SupplierHolder.INSTANCE, boxed as an Object.
 */
package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class ServiceVersionFlag implements ValueSupplier {
    public static final ValueSupplier instance = new ServiceVersionFlag();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return SupplierHolder.INSTANCE.get().isTraceEnabled();
    }
}
