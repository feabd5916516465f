/*
 * Returns getLongFallback from VersionedSupplier's current instance each time get is called, with
 * no caching at this level.
 */
package app.analytics.internal;

import app.analytics.remote.VersionedSupplier;

public final class LongFlagSupplierVersioned implements ValueSupplier {
    public static final ValueSupplier supplier = new LongFlagSupplierVersioned();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return VersionedSupplier.INSTANCE.get().getLongFallback();
    }
}
