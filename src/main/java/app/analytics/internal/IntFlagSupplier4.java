/*
 * Supplies an Integer on demand. get reads getUploadTimeoutMs from PrimitiveSupplier's current
 * object and casts it to int, which drops the upper bits of a long.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplier4 implements ValueSupplier {
    public static final ValueSupplier instance = new IntFlagSupplier4();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getUploadTimeoutMs();
    }
}
