package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

public final class SessionLengthFlag2 implements ValueSupplier {
    public static final ValueSupplier instance = new SessionLengthFlag2();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return PrimitiveSupplier.INSTANCE.get().sessionLengthValue();
    }
}
