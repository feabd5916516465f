package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class IntFlagSupplierR implements ValueSupplier {
    public static final ValueSupplier supplier = new IntFlagSupplierR();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.initFlag;
        return (int) PrimitiveSupplier.INSTANCE.get().limitR();
    }
}
