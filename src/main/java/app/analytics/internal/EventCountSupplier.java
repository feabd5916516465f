/*
 * Supplies PrimitiveSupplier's buffer size in bytes on each get, cast to int and returned as a
 * boxed Integer.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class EventCountSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new EventCountSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getBufferSizeBytes();
    }
}
