/*
 * Singleton ValueSupplier whose get() returns, as an Object, whether the supplier currently held
 * by SupplierHolder reports debug enabled; INSTANCE is built once at class load.
 */
package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class ConfigFlagGetter implements ValueSupplier {
    public final static ValueSupplier INSTANCE;

    static {
        INSTANCE = new ConfigFlagGetter();
    }

    @Override
    public final Object get() {
        // the read loads FlagRegistry before the value is fetched
        final FlagValue<Long> registryFlag = FlagRegistry.ttlTenSeconds;
        return SupplierHolder.INSTANCE.get().isDebugEnabled();
    }
}
