package app.analytics.internal;

public final class MaxAgeFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MaxAgeFlagSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flagValue = FlagRegistry.longFlag;
        return app.analytics.remote.PrimitiveSupplier.INSTANCE.get().value();
    }
}
