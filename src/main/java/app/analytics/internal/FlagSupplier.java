/*
 * On each get call, supplies the report interval in milliseconds read from the shared
 * PrimitiveSupplier instance, through one shared INSTANCE.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class FlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getReportIntervalMs();
    }
}
