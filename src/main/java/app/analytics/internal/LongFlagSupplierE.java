/*
 * Supplies the value from FeatureHolder's current supplier; this class caches nothing, so every
 * get call reads it afresh.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureHolder;

public final class LongFlagSupplierE implements ValueSupplier {
    public static final ValueSupplier SUPPLIER = new LongFlagSupplierE();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return FeatureHolder.INSTANCE.supplier.get().getValue();
    }
}
