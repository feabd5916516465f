/*
 * On each get call, supplies the cache expiry in milliseconds read from the shared
 * PrimitiveSupplier instance, through one shared INSTANCE.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplier2();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getCacheExpiryMs();
    }
}
