/*
 * Returns the value from FeatureHolder's current supplier each time get is called, with no caching
 * at this level.
 */
package app.analytics.internal;

import app.analytics.remote.FeatureHolder;

public final class LongFlagSupplierSource implements ValueSupplier {
    public static final ValueSupplier supplier = new LongFlagSupplierSource();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return FeatureHolder.INSTANCE.supplier.get().getValue();
    }
}
