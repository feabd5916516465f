/*
 * Each call to get returns the isActive value of the supplier held by ProviderHolder.INSTANCE,
 * boxed as an Object and not cached.
 */
package app.analytics.internal;

import app.analytics.remote.ProviderHolder;

public final class ConfigFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new ConfigFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return ProviderHolder.INSTANCE.supplier.get().isActive();
    }
}
