package app.analytics.internal;

import app.analytics.remote.ExperimentSupplier;

public final class ExperimentFlag implements ValueSupplier {
    public static final ValueSupplier instance = new ExperimentFlag();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagRegistry.longFlag;
        return ExperimentSupplier.INSTANCE.delegate.get().experimentValue();
    }
}
