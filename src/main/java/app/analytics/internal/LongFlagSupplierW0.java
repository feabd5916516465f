/*
 * Returns VersionedSupplier's getDoubleValue result unchanged apart from boxing, read fresh on
 * each get call for ValueSupplier.
 */
package app.analytics.internal;

import app.analytics.remote.VersionedSupplier;

public final class LongFlagSupplierW0 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplierW0();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return VersionedSupplier.INSTANCE.get().getDoubleValue();
    }
}
