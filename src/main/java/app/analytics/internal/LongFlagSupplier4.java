/*
 * Supplies the data expiry in milliseconds from PrimitiveSupplier as a boxed value, touching
 * FlagRegistry first on every get() call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class LongFlagSupplier4 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplier4();

    @Override
    public final Object get() {
        // Reading the field forces FlagRegistry's static initialisation.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getDataExpiryMs();
    }
}
