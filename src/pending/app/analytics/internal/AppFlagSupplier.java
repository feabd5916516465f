package app.analytics.internal;

public final class AppFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new AppFlagSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flagValue = FlagRegistry.longFlag;
        return app.analytics.remote.AppSupplier.INSTANCE.supplier.get().value();
    }
}
