/*
 * Supplies the maximum payload size from PrimitiveSupplier, narrowed by an int cast and boxed as
 * Integer, after touching FlagRegistry on every get() call.
 */
package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplier3 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntFlagSupplier3();

    @Override
    public final Object get() {
        // Reading the field forces FlagRegistry's static initialisation.
        FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
        return (int) PrimitiveSupplier.INSTANCE.get().getMaxPayloadBytes();
    }
}
