/*
 * Returns VersionedSupplier's getLongValue result cast to int and boxed as an Integer, read fresh
 * on each get call.
 */
package app.analytics.internal;

import app.analytics.remote.VersionedSupplier;

public final class IntFlagSupplierX0 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntFlagSupplierX0();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) VersionedSupplier.INSTANCE.get().getLongValue();
    }
}
