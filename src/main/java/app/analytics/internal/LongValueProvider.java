/*
 * Shared ValueSupplier whose get returns isActive from the object ProviderHolder.INSTANCE's
 * supplier yields, fetched anew on each call.
 */
package app.analytics.internal;

import app.analytics.remote.ProviderHolder;

public final class LongValueProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongValueProvider();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return ProviderHolder.INSTANCE.supplier.get().isActive();
    }
}
