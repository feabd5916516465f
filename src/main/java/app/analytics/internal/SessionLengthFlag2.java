/*
 * Supplies a value on demand: on each call, get returns getIdleTimeoutMs from PrimitiveSupplier's
 * current object, boxed without conversion.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class SessionLengthFlag2 implements ValueSupplier {
    public static final ValueSupplier instance = new SessionLengthFlag2();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return PrimitiveSupplier.INSTANCE.get().getIdleTimeoutMs();
    }
}
