/*
 * Each call to get returns the connect timeout value from PrimitiveSupplier.INSTANCE, boxed as an
 * Object and read fresh every time.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class TimeoutFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new TimeoutFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getConnectTimeoutMs();
    }
}
