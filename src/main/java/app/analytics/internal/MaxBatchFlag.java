/*
 * Supplies a boolean on demand: on each call, get returns isOverridden from the object held by
 * StructHolder.INSTANCE, boxed as an Object.
 */
package app.analytics.internal;

import app.analytics.remote.StructHolder;

public final class MaxBatchFlag implements ValueSupplier {
    public static final ValueSupplier instance = new MaxBatchFlag();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return StructHolder.INSTANCE.get().isOverridden();
    }
}
