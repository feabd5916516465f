package app.analytics.internal;

import app.analytics.remote.MaxBatchSupplier;

public final class MaxBatchFlag implements ValueSupplier {
    public static final ValueSupplier instance = new MaxBatchFlag();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return MaxBatchSupplier.INSTANCE.get().maxBatch();
    }
}
