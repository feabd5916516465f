/*
 * Each call to get returns the storage quota value from PrimitiveSupplier.INSTANCE, boxed as an
 * Object and not cached.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class QuotaFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new QuotaFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getStorageQuotaMs();
    }
}
