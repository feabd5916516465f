/*
 * Singleton ValueSupplier whose get returns the clock skew in milliseconds from
 * PrimitiveSupplier's current instance, boxed as Object.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplierA implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplierA();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getClockSkewMs();
    }
}
