/*
 * Supplies a value on demand by reading getSessionRetentionMs from the shared PrimitiveSupplier
 * instance and returning that number boxed as an Object.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class MaxAgeFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MaxAgeFlagSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flagValue = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getSessionRetentionMs();
    }
}
