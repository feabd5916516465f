/*
 * Supplies a boolean on demand: on each call, get reads isVerboseEnabled from the object held by
 * SupplierHolder.INSTANCE and returns it boxed as an Object.
 */
package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class ExperimentFlag implements ValueSupplier {
    public static final ValueSupplier instance = new ExperimentFlag();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return SupplierHolder.INSTANCE.get().isVerboseEnabled();
    }
}
