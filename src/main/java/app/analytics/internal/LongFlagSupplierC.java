/*
 * Singleton ValueSupplier whose get returns the debug-enabled setting from SupplierHolder's
 * current instance, queried again on every call.
 */
package app.analytics.internal;

import app.analytics.remote.SupplierHolder;

public final class LongFlagSupplierC implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongFlagSupplierC();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return SupplierHolder.INSTANCE.get().isDebugEnabled();
    }
}
